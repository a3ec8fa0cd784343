package laurel;

import com.elvivan.galvafen.ui.tab.material.MaterialActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MaterialActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_MaterialActivity calls it.
 */
@OriginatingElement(
    topLevelClass = MaterialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterialActivityInjector {
  void injectMaterialActivity(MaterialActivity materialActivity);
}
