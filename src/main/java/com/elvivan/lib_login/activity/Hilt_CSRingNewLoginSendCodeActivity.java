/*
 * Injects CSRingNewLoginSendCodeActivity through Hilt: a listener added in the constructor calls
 * inject() once the context is available. inject() takes the activity component from a lazily
 * built ActivityComponentManager and passes the activity to CsRingNewLoginSendCodeComponent. The
 * class also wraps the default ViewModel factory.
 */
package com.elvivan.lib_login.activity;

import BraveDor.CsRingNewLoginSendCodeComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpPresenter2;
import mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_CSRingNewLoginSendCodeActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use; volatile so other threads see a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_CSRingNewLoginSendCodeActivity() {
        _initHiltInternal();
    }

    /**
     * Runs inject() from the context-available callback rather than the constructor, before which
     * the activity has no context.
     */
    private void _initHiltInternal() {
        //noinspection Convert2Lambda Convert2Diamond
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
        // Double-checked locking: the second test under the lock stops two threads from each
        // creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call so later calls return at once; the component takes a
        // CSRingNewLoginSendCodeActivity, so this is cast to it unchecked.
        if (!injected) {
            injected = true;
            ((CsRingNewLoginSendCodeComponent) generatedComponent()).injectCSRingNewLoginSendCodeActivity(UnsafeCasts.<CSRingNewLoginSendCodeActivity>unsafeCast(this));
        }
    }
}
