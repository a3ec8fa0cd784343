/*
 * Wires Hilt dependency injection into the VIP center screen. The constructor registers a context
 * listener, so inject() runs as soon as the activity's context becomes available. inject() asks
 * componentManager() for the lazily built ActivityComponentManager, casts its component to
 * VipCenterActivityInjector and injects the concrete VipCenterActivity. The default view-model
 * factory is also routed through Hilt.
 */
package com.elvivan.galvafen.ui.vipcenter;

import vipinjection.VipCenterActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.lib_vip.activity.BaseVIPCenterExActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpPresenter2;
import mvp.MvpView;

public abstract class Hilt_VipCenterActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseVIPCenterExActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading it without the lock see a manager that is fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so that repeated listener callbacks or direct calls to inject() inject
     * only once.
     */
    private boolean injected = false;

    public Hilt_VipCenterActivity() {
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
     * Only called from inside the lock in componentManager(), so each activity gets one manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory so Hilt can supply its view models, and the given factory
     * handles the others.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((VipCenterActivityInjector) generatedComponent()).injectVipCenterActivity(UnsafeCasts.<VipCenterActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer null check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
