package opal;

import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSReloadingSpecialListActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSReloadingSpecialListActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSReloadingSpecialListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSReloadingSpecialListActivityInjector {
  void injectCSReloadingSpecialListActivity(CSReloadingSpecialListActivity cSReloadingSpecialListActivity);
}
