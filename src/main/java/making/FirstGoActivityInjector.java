package making;

import com.elvivan.galvafen.face.FirstGoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FirstGoActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_FirstGoActivity calls it.
 */
@OriginatingElement(
    topLevelClass = FirstGoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstGoActivityInjector {
  void injectFirstGoActivity(FirstGoActivity firstGoActivity);
}
