package digital;

import com.elvivan.galvafen.ui.function.valralio.DigitalAvatarChangeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DigitalAvatarChangeActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_DigitalAvatarChangeActivity calls it.
 */
@OriginatingElement(
    topLevelClass = DigitalAvatarChangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalAvatarChangeActivityInjector {
  void injectDigitalAvatarChangeActivity(DigitalAvatarChangeActivity digitalAvatarChangeActivity);
}
