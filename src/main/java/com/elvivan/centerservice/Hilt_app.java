/*
 * Builds the app-wide Dagger component for the application and injects the application's own
 * members once during startup. ApplicationComponentManager obtains the component through the
 * supplier below, and generatedComponent exposes it. onCreate triggers injection before BaseApp's
 * own startup logic runs.
 */
package com.elvivan.centerservice;

import application.ApplicationInjector;

import androidx.annotation.CallSuper;

import com.elvivan.module.basepage.app.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_app extends BaseApp implements GeneratedComponentManagerHolder {
    /**
     * The supplier builds the singleton component with an ApplicationContextModule wrapping this
     * application, so bindings that need the application context resolve to it.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager((new ComponentSupplier() {
        @Override
        public Object get() {
            return (Daggerapp_HiltComponents_SingletonC.builder()).applicationContextModule(new ApplicationContextModule(Hilt_app.this)).build();
        }
    }));

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag turns repeat calls into no-ops, so members are injected at most once.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectapp((app) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
