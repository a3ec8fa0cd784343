package making;

import com.elvivan.galvafen.face.WorkingOnActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WorkingOnActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_WorkingOnActivity calls it.
 */
@OriginatingElement(
    topLevelClass = WorkingOnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WorkingOnComponent {
  void injectWorkingOnActivity(WorkingOnActivity workingOnActivity);
}
