/*
 * Registers, from the constructor, a listener that runs inject once the activity has a context.
 * inject reaches the generated component through componentManager, which builds the manager once
 * under a lock and stores it in a volatile field. It then casts the component to
 * CSVipH5ActivityInjector to inject the CSVipH5Activity subclass. The injected flag makes later
 * calls do nothing. ViewModels requested through this activity use Hilt's activity factory, which
 * wraps the base class's factory.
 */
package com.elvivan.lib_vip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import mvp.MvpPresenter2;
import mvp.MvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import summit.CSVipH5ActivityInjector;

/**
 * Hilt base of CSVipH5Activity, the class Hilt's Gradle plugin puts between CSVipH5Activity and BaseVIPCenterMVPActivity: it builds the
 * activity component on first use and fills CSVipH5Activity's injected members once its context is available,
 * that is inside ComponentActivity.onCreate and before the rest of BaseVIPCenterMVPActivity's onCreate runs.
 */
public abstract class Hilt_CSVipH5Activity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseVIPCenterMVPActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock and then read lock-free. volatile makes the
     * completed manager visible across threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_CSVipH5Activity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding the listener in the constructor means it is registered before onCreate dispatches
        // the context-available callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Called only inside the locked section of componentManager, at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test avoids the lock once the manager exists, and
        // the locked test stops a second manager being created by a racing thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's factory is passed as the fallback argument to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call made during injection returns early. The
            // component must implement CSVipH5ActivityInjector.
            injected = true;
            ((CSVipH5ActivityInjector) generatedComponent()).injectCSVipH5Activity(UnsafeCasts.<CSVipH5Activity>unsafeCast(this));
        }
    }
}
