package materialinjection;

import com.elvivan.galvafen.ui.tab.material.bao.detail.MaterialReceiveOkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MaterialReceiveOkActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_MaterialReceiveOkActivity calls it.
 */
@OriginatingElement(
    topLevelClass = MaterialReceiveOkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterialReceiveOkComponent {
  void injectMaterialReceiveOkActivity(MaterialReceiveOkActivity materialReceiveOkActivity);
}
