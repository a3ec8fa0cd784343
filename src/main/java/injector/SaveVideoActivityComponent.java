package injector;

import com.elvivan.galvafen.beauty.SaveVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of SaveVideoActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_SaveVideoActivity calls it.
 */
@OriginatingElement(
    topLevelClass = SaveVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveVideoActivityComponent {
  void injectSaveVideoActivity(SaveVideoActivity saveVideoActivity);
}
