package elm;

import com.elvivan.galvafen.ui.tab.material.bao.detail.ScKfActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScKfActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_ScKfActivity calls it.
 */
@OriginatingElement(
    topLevelClass = ScKfActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScKfActivityInjector {
  void injectScKfActivity(ScKfActivity scKfActivity);
}
