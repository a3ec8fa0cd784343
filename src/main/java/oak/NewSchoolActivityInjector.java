package oak;

import com.elvivan.galvafen.ui.function.jgarea.newschool.NewSchoolActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of NewSchoolActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_NewSchoolActivity calls it.
 */
@OriginatingElement(
    topLevelClass = NewSchoolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewSchoolActivityInjector {
  void injectNewSchoolActivity(NewSchoolActivity newSchoolActivity);
}
