package digital;

import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceChangeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DigitalVoiceChangeActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_DigitalVoiceChangeActivity calls it.
 */
@OriginatingElement(
    topLevelClass = DigitalVoiceChangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalVoiceChangeActivityInjector {
  void injectDigitalVoiceChangeActivity(DigitalVoiceChangeActivity digitalVoiceChangeActivity);
}
