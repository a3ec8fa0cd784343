/*
 * Sets up Hilt injection for MakingDoneActivity on top of the MVP base activity. The constructor
 * registers a listener, and when a context becomes available that listener calls inject. inject
 * runs only once per instance: it gets the generated component through componentManager, casts it
 * to MakingDoneComponent and injects this activity. The component manager is created lazily with
 * double-checked locking. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.elvivan.galvafen.face;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpView;
import mvp.MvpPresenter;

import making.MakingDoneComponent;

import me.charity.core.base.activity.BaseMvpActivity;

abstract class Hilt_MakingDoneActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked null check in componentManager sees a fully built manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so a repeated context-available callback or a direct call does not inject
     * twice.
     */
    private boolean injected = false;

    public Hilt_MakingDoneActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until a context exists, which is before the subclass's onCreate body
        // runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MakingDoneActivity.this.inject();
            }
        });
    }

    /**
     * This method is public and non-final, so a subclass can supply a different manager. It is
     * called at most once, from inside the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's own default factory is passed in, so ViewModels that Hilt does not handle
        // still use it.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call during injection returns without
        // injecting again.
        if (!injected) {
            injected = true;
            ((MakingDoneComponent) generatedComponent())
                    .injectMakingDoneActivity(UnsafeCasts.<MakingDoneActivity>unsafeCast(this));
        }
    }
}
