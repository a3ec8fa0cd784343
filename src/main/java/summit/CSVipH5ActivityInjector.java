package summit;

import com.elvivan.lib_vip.activity.CSVipH5Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSVipH5Activity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSVipH5Activity calls it.
 */
@OriginatingElement(
    topLevelClass = CSVipH5Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSVipH5ActivityInjector {
  void injectCSVipH5Activity(CSVipH5Activity cSVipH5Activity);
}
