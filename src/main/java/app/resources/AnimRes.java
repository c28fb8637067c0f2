/*
 * Copies four R.anim resource ids into public constants of the same names, so other code can read
 * them without R.
 */
package app.resources;

import net.selnenia.myteacher.R;

/**
 * Animations of the big-image dialog.
 */
public final class AnimRes {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int scale = R.anim.scale;
    public static final int scale_out = R.anim.scale_out;
}
