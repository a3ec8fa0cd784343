/*
 * Base activity for the promotion material screen that connects Hilt to an MVP activity. A
 * context-available listener registered in the constructor triggers inject() once. inject()
 * resolves the component through componentManager(), casts it to
 * PromotionMaterialActivity_GeneratedInjector and injects this instance. The component manager is
 * built lazily and shared. ViewModel creation goes through Hilt's activity factory, which wraps
 * the superclass factory.
 */
package com.elvivan.galvafen.ui.function.promotion.material;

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

import materialinjector.PromotionMaterialActivity_GeneratedInjector;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_PromotionMaterialActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, which lets the first null check run without the lock and still see a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() call, so any later calls do nothing.
     */
    private boolean injected = false;

    public Hilt_PromotionMaterialActivity() {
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
     * Reached only from componentManager() while the field is null and the lock is held.
     * Subclasses may override it to supply their own manager.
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
        // Marking the flag before injecting means a nested call during injection is ignored rather
        // than repeated.
        if (!injected) {
            injected = true;
            ((PromotionMaterialActivity_GeneratedInjector) generatedComponent()).injectPromotionMaterialActivity(
                    (PromotionMaterialActivity) UnsafeCasts.<PromotionMaterialActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check without the lock for speed. Second check under the lock so that racing
        // threads create only one manager.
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
