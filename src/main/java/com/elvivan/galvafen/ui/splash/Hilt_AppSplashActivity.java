/*
 * Wires the splash activity into Hilt so that AppSplashActivity gets its dependencies through
 * AppSplashActivityInjector. The constructor registers a context-available listener, which calls
 * inject once the activity has a context. inject casts the activity's component to the injector
 * interface and passes itself in as AppSplashActivity. One ActivityComponentManager per instance
 * is created lazily and supplies that component. ViewModels come from Hilt's activity factory,
 * built on top of the superclass default.
 */
package com.elvivan.galvafen.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.basepage.activity.BaseSplashGalvafenMvpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpView;

import mvp.MvpPresenter2;

import splashinjection.AppSplashActivityInjector;

public abstract class Hilt_AppSplashActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseSplashGalvafenMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated calls, from the listener or from subclasses, inject only once.
   */
  private boolean injected = false;

  public Hilt_AppSplashActivity() {
    super();
    // Registering here, rather than in onCreate, makes injection happen as soon as a context
    // exists, ahead of the activity's own setup.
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
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is passed in so that Hilt can fall back to it for ViewModels it does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second inject started during injection
      // does nothing.
      injected = true;
      ((AppSplashActivityInjector) generatedComponent()).injectAppSplashActivity(((AppSplashActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field gives a lock-free read once it is set, and the
    // second check inside the lock stops two threads from each creating a manager.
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
