package digital;

import com.elvivan.galvafen.ui.function.valralio.DigitalRecentProjectActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DigitalRecentProjectActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_DigitalRecentProjectActivity calls it.
 */
@OriginatingElement(
    topLevelClass = DigitalRecentProjectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalRecentProjectActivityInjector {
  void injectDigitalRecentProjectActivity(DigitalRecentProjectActivity digitalRecentProjectActivity);
}
