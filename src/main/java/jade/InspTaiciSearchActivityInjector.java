package jade;

import com.elvivan.galvafen.ui.tab.lg.son.son.search.InspTaiciSearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of InspTaiciSearchActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_InspTaiciSearchActivity calls it.
 */
@OriginatingElement(
    topLevelClass = InspTaiciSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InspTaiciSearchActivityInjector {
  void injectInspTaiciSearchActivity(InspTaiciSearchActivity inspTaiciSearchActivity);
}
