package net.selnenia.myteacher.mainPage.mainPage.spinner;

import android.content.Context;
import android.util.AttributeSet;

import net.selnenia.myteacher.components.spinner.MySpinner;
import net.selnenia.myteacher.components.spinner.SpinnerModel;

/**
 * The sub-profile spinner of the main and search screens: a MySpinner that also takes single rows
 * after its data (the user's own entry).
 */
public class MainSpinner extends MySpinner {

    public MainSpinner(Context context) {
        super(context);
    }

    public MainSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addData(SpinnerModel row) {
        add(row);
    }
}
