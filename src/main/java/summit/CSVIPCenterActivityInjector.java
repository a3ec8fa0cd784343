package summit;

import com.elvivan.lib_vip.activity.CSVIPCenterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSVIPCenterActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSVIPCenterActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSVIPCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSVIPCenterActivityInjector {
  void injectCSVIPCenterActivity(CSVIPCenterActivity cSVIPCenterActivity);
}
