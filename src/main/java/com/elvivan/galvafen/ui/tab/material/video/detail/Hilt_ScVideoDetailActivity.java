/*
 * Hooks ScVideoDetailActivity into Hilt through ScVideoDetailActivityInjector. A context-available
 * listener added in the constructor triggers inject. inject uses the component from a single,
 * lazily built ActivityComponentManager to inject this activity, cast to ScVideoDetailActivity.
 * ViewModel lookups go through Hilt's activity factory, which falls back to the BaseMvpActivity
 * default.
 */
package com.elvivan.galvafen.ui.tab.material.video.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import videoinjection.ScVideoDetailActivityInjector;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.MvpView;

import mvp.MvpPresenter2;

public abstract class Hilt_ScVideoDetailActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once by inject, which makes later inject calls no-ops.
   */
  private boolean injected = false;

  public Hilt_ScVideoDetailActivity() {
    super();
    // The listener fires when the activity obtains its context, which is the earliest point at
    // which the component can be built.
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
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before injecting makes a second call return even while injection is still
      // in progress.
      injected = true;
      ((ScVideoDetailActivityInjector) generatedComponent()).injectScVideoDetailActivity(((ScVideoDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: the lock is taken only while the field is still
    // null, and the inner check rules out a second manager.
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
