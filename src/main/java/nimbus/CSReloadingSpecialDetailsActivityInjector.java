package nimbus;

import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSReloadingSpecialDetailsActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSReloadingSpecialDetailsActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSReloadingSpecialDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSReloadingSpecialDetailsActivityInjector {
  void injectCSReloadingSpecialDetailsActivity(CSReloadingSpecialDetailsActivity cSReloadingSpecialDetailsActivity);
}
