/*
 * Connects MaterialReceiveOkActivity to Hilt, with MaterialReceiveOkComponent as the injector. The
 * constructor adds a listener that calls inject when the activity receives its context. inject
 * then fetches the component from a lazily created ActivityComponentManager and hands it this
 * activity, cast to MaterialReceiveOkActivity. The default ViewModel factory is replaced by Hilt's
 * activity factory, which wraps the one from BaseMvpActivity.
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

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.MvpView;

import mvp.MvpPresenter2;

import materialinjection.MaterialReceiveOkComponent;

public abstract class Hilt_MaterialReceiveOkActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false and is set once, so injecting into the same instance a second time has no effect.
   */
  private boolean injected = false;

  public Hilt_MaterialReceiveOkActivity() {
    super();
    // Injection is tied to context availability, so dependencies are in place before the
    // activity's later lifecycle callbacks.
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
      // The flag is raised first, so a call made again during injection returns at once.
      injected = true;
      ((MaterialReceiveOkComponent) generatedComponent()).injectMaterialReceiveOkActivity(((MaterialReceiveOkActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids taking the lock once a manager exists. The locked check ensures
    // only one manager is ever assigned, even when threads race.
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
