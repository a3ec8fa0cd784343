package hazel;

import com.elvivan.module.ringring.activity.CSRingSubscribeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSRingSubscribeActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSRingSubscribeActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSRingSubscribeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSRingSubscribeActivityInjector {
  void injectCSRingSubscribeActivity(CSRingSubscribeActivity cSRingSubscribeActivity);
}
