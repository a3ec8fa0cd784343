/*
 * Base activity for the promotion screen that adds Hilt injection to an MVP activity. The
 * constructor registers a listener so that inject() runs when the activity's context becomes
 * available. inject() asks componentManager() for the activity component, casts it to
 * PromotionActivity_GeneratedInjector and hands this activity to it. componentManager() creates a
 * single ActivityComponentManager lazily. The default ViewModel factory is wrapped so Hilt can
 * supply ViewModels, with the superclass factory as the fallback.
 */
package com.elvivan.galvafen.ui.function.promotion;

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

import promotioninjector.PromotionActivity_GeneratedInjector;

public abstract class Hilt_PromotionActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second injection. The flag is read and written only in inject().
     */
    private boolean injected = false;

    public Hilt_PromotionActivity() {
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
     * Called only from componentManager(), inside the lock and while no manager exists. It is
     * public so it can be overridden.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a re-entrant call made during injection
        // returns without injecting twice.
        if (!injected) {
            injected = true;
            ((PromotionActivity_GeneratedInjector) generatedComponent()).injectPromotionActivity(
                    (PromotionActivity) UnsafeCasts.<PromotionActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both passed the outer check from each creating a
        // manager.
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
