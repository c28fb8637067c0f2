package com.selnenia.core.common_resources;

import android.app.Application;
import android.content.Context;

import com.selnenia.core.common_resources.application_life_cycle_listener.ApplicationLifeCycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base of the maker's core library. It keeps the running instance, runs onPreCreate()
 * before the subclass's own onCreate work, and hands the application's and every BaseActivity's
 * lifecycle events to each registered listener.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private final List<ApplicationLifeCycleListener> lifeCycleListeners = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        for (ApplicationLifeCycleListener listener : getLifeCycleListeners())
            listener.onAttachBaseContext(this);
    }

    /**
     * A subclass calls super.onCreate() first: onPreCreate() and the listeners' onApplicationCreated
     * then run before the rest of its start work.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        onPreCreate();
        for (ApplicationLifeCycleListener listener : getLifeCycleListeners())
            listener.onApplicationCreated(this);
    }

    /**
     * Hook for the subclass: registers its listeners and sets up libraries before any activity.
     */
    protected void onPreCreate() {
    }

    public void registerForApplicationLifeCycleListener(ApplicationLifeCycleListener listener) {
        if (listener != null && !lifeCycleListeners.contains(listener))
            lifeCycleListeners.add(listener);
    }

    /**
     * A copy, so that a listener may register another while an event is handed on.
     */
    List<ApplicationLifeCycleListener> getLifeCycleListeners() {
        return new ArrayList<>(lifeCycleListeners);
    }
}
