package com.elvivan.module.auth.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSetWallPagerIxbeLiaActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSSetWallPagerIxbeLiaActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSSetWallPagerIxbeLiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSSetWallPagerIxbeLiaActivity_GeneratedInjector {
  void injectCSSetWallPagerIxbeLiaActivity(CSSetWallPagerIxbeLiaActivity cSSetWallPagerIxbeLiaActivity);
}
