/*
 * Gives TeleprompterActivity its dependencies while it still extends BaseMvpActivity. Construction
 * registers a context-available listener, and that listener triggers inject(). inject() casts
 * generatedComponent() to TeleprompterActivityComponent and has it populate this instance.
 * generatedComponent() always delegates to componentManager(), which lazily builds one
 * ActivityComponentManager per activity and reuses it afterwards. The ViewModel factory override
 * also depends on that manager.
 */
package com.elvivan.galvafen.beauty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injector.TeleprompterActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpPresenter2;
import mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_TeleprompterActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager assigned inside the synchronized block is visible to threads that
     * read it in the unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped to true before the component call, so repeated inject() calls do nothing.
     */
    private boolean injected = false;

    public Hilt_TeleprompterActivity() {
        super();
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity ViewModel factory. ViewModels
        // requested through the default factory can then receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TeleprompterActivityComponent) generatedComponent())
                .injectTeleprompterActivity((TeleprompterActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: createComponentManager() runs at most once, even if several
        // threads reach this point together.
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
