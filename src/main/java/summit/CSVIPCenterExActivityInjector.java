package summit;

import com.elvivan.lib_vip.activity.CSVIPCenterExActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSVIPCenterExActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSVIPCenterExActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSVIPCenterExActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSVIPCenterExActivityInjector {
  void injectCSVIPCenterExActivity(CSVIPCenterExActivity cSVIPCenterExActivity);
}
