package net.selnenia.myteacher.baseClasses;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments the main screen hosts (OnFragmentInteractionListener passes them on).
 */
public class BaseFragment extends Fragment {
}
