/*
 * Unbinder for BaseActivity that only holds the target. unbind clears it and throws if it is
 * called a second time.
 */
package net.selnenia.myteacher.baseClasses;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Parent of the screens' bindings. BaseActivity binds no views of its own.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails loudly; subclasses' unbind must call this one, as @CallSuper
        // requires.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
