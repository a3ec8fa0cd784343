/*
 * Connects the activity to its Hilt activity component. A listener added in the constructor calls
 * inject once the context exists. inject asks componentManager for the component, which creates
 * the manager on first use under a lock, and passes this activity to the injector method. The
 * ViewModel factory is wrapped so that Hilt view models come from that same component.
 */
package com.elvivan.module.ringring.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import vista.CSRingBusinessActivityInjector;

/**
 * Hilt base of CSRingBusinessActivity, the class Hilt's Gradle plugin puts between CSRingBusinessActivity and BaseRingSubscribeActivity: it builds the
 * activity component on first use and fills CSRingBusinessActivity's injected members once its context is available,
 * that is inside ComponentActivity.onCreate and before the rest of BaseRingSubscribeActivity's onCreate runs.
 */
public abstract class Hilt_CSRingBusinessActivity<VB extends ViewBinding> extends BaseRingSubscribeActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first componentManager call. Being volatile, it is never seen non-null
     * by another thread before the manager is fully constructed.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before injection starts, so any repeated call to inject returns without injecting
     * the members a second time.
     */
    private boolean injected = false;

    public Hilt_CSRingBusinessActivity() {
        super();
        // Must happen in the constructor: the listener has to be registered before the activity's
        // context becomes available, or the members would never be injected.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * A subclass may override this to return a different manager; it is invoked only from
     * componentManager, at most once.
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
        // Double-checked creation. The outer test avoids locking on every call after setup, and
        // the inner test under componentManagerLock keeps concurrent first calls from each
        // building a manager.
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
        // Hilt's activity factory serves Hilt view models from the activity component and
        // delegates every other class to the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * generatedComponent is expected to return a component implementing
     * CSRingBusinessActivityInjector; the first call here is also what builds that component.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CSRingBusinessActivityInjector) generatedComponent()).injectCSRingBusinessActivity(UnsafeCasts.<CSRingBusinessActivity>unsafeCast(this));
        }
    }
}
