package harbor;

import com.elvivan.module.ringring.activity.CSMusicRingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSMusicRingActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSMusicRingActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSMusicRingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSMusicRingActivityInjector {
  void injectCSMusicRingActivity(CSMusicRingActivity cSMusicRingActivity);
}
