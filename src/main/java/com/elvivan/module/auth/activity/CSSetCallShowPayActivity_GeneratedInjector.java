package com.elvivan.module.auth.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSetCallShowPayActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSSetCallShowPayActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSSetCallShowPayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSSetCallShowPayActivity_GeneratedInjector {
  void injectCSSetCallShowPayActivity(CSSetCallShowPayActivity cSSetCallShowPayActivity);
}
