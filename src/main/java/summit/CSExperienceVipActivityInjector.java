package summit;

import com.elvivan.lib_vip.activity.CSExperienceVipActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSExperienceVipActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSExperienceVipActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSExperienceVipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSExperienceVipActivityInjector {
  void injectCSExperienceVipActivity(CSExperienceVipActivity cSExperienceVipActivity);
}
