package com.welletra.happiestrecyclerview;

import android.view.View;

/**
 * Short name of {@link BaseViewHolder} that row holders extend.
 */
public class H extends BaseViewHolder {

    public H(View itemView) {
        super(itemView);
    }
}
