/*
 * Holds Android resource IDs: one layout, one drawable and two view IDs, the view IDs boxed as
 * Integer so they can be left null.
 */
package com.lib.apps2you.filedownloader;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class ResourceIds {

    @LayoutRes
    protected int layoutId;

    @DrawableRes
    public int drawableId;

    @IdRes
    protected Integer firstId;

    @IdRes
    protected Integer secondId;
}
