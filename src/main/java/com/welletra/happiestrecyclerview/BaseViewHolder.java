package com.welletra.happiestrecyclerview;

import android.view.View;

/**
 * The row holder every adapter of this library works with.
 */
public class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row's position in the adapter, sections included.
     */
    public int getItemPosition() {
        return getAdapterPosition();
    }
}
