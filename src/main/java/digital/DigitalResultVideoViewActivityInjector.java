package digital;

import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DigitalResultVideoViewActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_DigitalResultVideoViewActivity calls it.
 */
@OriginatingElement(
    topLevelClass = DigitalResultVideoViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalResultVideoViewActivityInjector {
  void injectDigitalResultVideoViewActivity(DigitalResultVideoViewActivity digitalResultVideoViewActivity);
}
