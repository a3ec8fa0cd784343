/*
 * Provides injection for the MD5 activity. The constructor registers a listener that calls
 * inject() once the context is available, and inject() hands this object to the member injector of
 * the activity component. The component comes from an ActivityComponentManager that is created on
 * first use.
 */
package com.elvivan.galvafen.ui.function.jgarea.md5;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import me.charity.core.base.activity.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import river.Md5ActivityInjector;

/**
 * Hilt base of Md5Activity, the class Hilt's Gradle plugin puts between Md5Activity and BaseBindingActivity: it builds the
 * activity component on first use and fills Md5Activity's injected members once its context is available,
 * that is inside ComponentActivity.onCreate and before the rest of BaseBindingActivity's onCreate runs.
 */
public abstract class Hilt_Md5Activity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked check in componentManager() never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Turned on before injection, so inject() has an effect only the first time it is called.
     */
    private boolean injected = false;

    public Hilt_Md5Activity() {
        super();
        // The listener must exist before onCreate dispatches context-available events, so it is
        // added here rather than in a lifecycle method.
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
     * componentManager() calls this once, under the lock; a subclass may override it to supply a
     * different manager.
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
        // Double-checked: after creation no lock is taken, and the inner check means only one of
        // two racing threads creates the manager.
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
        // View models marked for Hilt are built from this activity's component, and the others
        // come from the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((Md5ActivityInjector) generatedComponent()).injectMd5Activity(UnsafeCasts.<Md5Activity>unsafeCast(this));
        }
    }
}
