package com.elvivan.module.auth.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSetCallShowIxbeLiaActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSSetCallShowIxbeLiaActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSSetCallShowIxbeLiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSSetCallShowIxbeLiaActivity_GeneratedInjector {
  void injectCSSetCallShowIxbeLiaActivity(CSSetCallShowIxbeLiaActivity cSSetCallShowIxbeLiaActivity);
}
