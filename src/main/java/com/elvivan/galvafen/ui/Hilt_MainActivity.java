/*
 * Base activity that connects MainActivity to Hilt. The constructor registers a listener, so
 * inject runs once the activity has a context. The component manager is created lazily and at most
 * once, even with concurrent callers. inject casts the generated component to MainActivityInjector
 * and injects this activity once. ViewModels get Hilt's factory, wrapped around the superclass
 * default.
 */
package com.elvivan.galvafen.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpPresenter;
import mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

import app.aspect.click.MainActivityInjector;

public abstract class Hilt_MainActivity<VB extends ViewBinding,V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpActivity<VB,V,P> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked read in componentManager sees a fully built manager from
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject a no-op after its first call, so repeated context-available callbacks or direct
     * calls do not inject twice.
     */
    private boolean injected = false;

    public Hilt_MainActivity() {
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check skips the lock once the manager exists; the second check, inside the lock,
        // stops two threads racing past the first from each creating one.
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
        // Hilt's factory handles its own ViewModels and falls back to the superclass default
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
