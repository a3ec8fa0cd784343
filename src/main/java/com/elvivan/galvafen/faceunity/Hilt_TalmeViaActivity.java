/*
 * Hooks a live-effects activity into Hilt dependency injection. The constructor registers a
 * listener so that inject runs once a context exists. inject then asks the activity component,
 * built lazily by an ActivityComponentManager, for the TalmeViaActivity entry point. The default
 * ViewModel factory is also wrapped so that Hilt can supply view models.
 */
package com.elvivan.galvafen.faceunity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.faceunity.live.BaseFuLiveActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mvp.MvpPresenter;
import mvp.MvpView;

import app.faceunity.TalmeViaActivityEntryPoint;

abstract class Hilt_TalmeViaActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> extends BaseFuLiveActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager never hands out a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TalmeViaActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call, including one made during injection,
      // is skipped.
      injected = true;
      ((TalmeViaActivityEntryPoint) generatedComponent()).injectTalmeViaActivity(UnsafeCasts.<TalmeViaActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check inside the lock means two threads that both passed the first check
        // still build only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
