package making;

import com.elvivan.galvafen.face.MakingDoneActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MakingDoneActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_MakingDoneActivity calls it.
 */
@OriginatingElement(
    topLevelClass = MakingDoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MakingDoneComponent {
  void injectMakingDoneActivity(MakingDoneActivity makingDoneActivity);
}
