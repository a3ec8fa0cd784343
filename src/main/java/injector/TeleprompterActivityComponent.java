package injector;

import com.elvivan.galvafen.beauty.TeleprompterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of TeleprompterActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_TeleprompterActivity calls it.
 */
@OriginatingElement(
    topLevelClass = TeleprompterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeleprompterActivityComponent {
  void injectTeleprompterActivity(TeleprompterActivity teleprompterActivity);
}
