package making;

import com.elvivan.galvafen.face.FirstAiActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FirstAiActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_FirstAiActivity calls it.
 */
@OriginatingElement(
    topLevelClass = FirstAiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstAiActivityInjector {
  void injectFirstAiActivity(FirstAiActivity firstAiActivity);
}
