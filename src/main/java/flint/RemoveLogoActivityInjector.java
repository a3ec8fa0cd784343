package flint;

import com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of RemoveLogoActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_RemoveLogoActivity calls it.
 */
@OriginatingElement(
    topLevelClass = RemoveLogoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemoveLogoActivityInjector {
  void injectRemoveLogoActivity(RemoveLogoActivity removeLogoActivity);
}
