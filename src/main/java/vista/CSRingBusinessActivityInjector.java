package vista;

import com.elvivan.module.ringring.activity.CSRingBusinessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSRingBusinessActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSRingBusinessActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSRingBusinessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSRingBusinessActivityInjector {
  void injectCSRingBusinessActivity(CSRingBusinessActivity cSRingBusinessActivity);
}
