package marsh;

import com.elvivan.galvafen.ui.tab.material.search.MaterialSearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MaterialSearchActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_MaterialSearchActivity calls it.
 */
@OriginatingElement(
    topLevelClass = MaterialSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterialSearchActivityInjector {
  void injectMaterialSearchActivity(MaterialSearchActivity materialSearchActivity);
}
