package com.elvivan.galvafen.ui.function.words;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import wordsedit.WordsEditActivityInjector;

import mvp.MvpView;

import mvp.MvpPresenter2;

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * Base class that injects dependencies into WordsEditActivity. The cast in inject requires
 * the concrete subclass to be that activity.
 */
public abstract class Hilt_WordsEditActivity <VB extends ViewBinding, V extends MvpView,P extends MvpPresenter2<V>> extends BaseMvpActivity<VB, V,P>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WordsEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a context, because building the component depends on
    // it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the manager created under the lock visible
    // to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // View models are created through Hilt's factory, which wraps the default one.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag ensures injection happens only once, even if the callback fires again.
    if (!injected) {
      injected = true;
      ((WordsEditActivityInjector) generatedComponent()).injectWordsEditActivity(UnsafeCasts.<WordsEditActivity>unsafeCast(this));
    }
  }
}
