/*
 * Wires Hilt injection into the video editing screen on top of the MVP base activity. The context
 * listener added in the constructor calls inject() once a context exists. inject() gets the
 * component from the lazily created ActivityComponentManager, casts it to VideoEditingInjector and
 * injects the concrete VideoEditingActivity. The view-model factory also goes through Hilt.
 */
package com.elvivan.galvafen.ve;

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

import app.video.editor.VideoEditingInjector;

public abstract class Hilt_VideoEditingActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager published inside the lock is seen fully constructed by threads that
     * never take it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so a second callback or a manual call to inject() does nothing.
     */
    private boolean injected = false;

    public Hilt_VideoEditingActivity() {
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
     * Reached only under componentManagerLock through componentManager(), so each activity builds
     * just one manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hands the superclass factory to Hilt, which uses it for view models Hilt does not provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((VideoEditingInjector) generatedComponent()).injectVideoEditingActivity(UnsafeCasts.<VideoEditingActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists no lock is taken, and the second check
        // keeps racing threads from creating two managers.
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
