/*
 * Gives ScBaoDetailActivity its dependencies through Hilt, using ScBaoDetailComponent as the
 * injector. The constructor registers a listener, and when the context arrives it calls inject.
 * inject asks the lazily created ActivityComponentManager for the component and injects this
 * instance as ScBaoDetailActivity. getDefaultViewModelProviderFactory wraps the BaseMvpActivity
 * factory in Hilt's activity factory.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import materialinjection.ScBaoDetailComponent;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.MvpView;

import mvp.MvpPresenter2;

public abstract class Hilt_ScBaoDetailActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one pass per activity instance, however many times inject is called.
   */
  private boolean injected = false;

  public Hilt_ScBaoDetailActivity() {
    super();
    // Injection is deferred to the context listener because the component needs a context, and the
    // constructor runs before one exists.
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
      // Marking first means a second inject made while this one runs is ignored.
      injected = true;
      ((ScBaoDetailComponent) generatedComponent()).injectScBaoDetailActivity(((ScBaoDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile read plus a re-check under componentManagerLock: createComponentManager runs at
    // most once, and every caller gets the same manager.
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
