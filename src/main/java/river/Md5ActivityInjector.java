package river;

import com.elvivan.galvafen.ui.function.jgarea.md5.Md5Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of Md5Activity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_Md5Activity calls it.
 */
@OriginatingElement(
    topLevelClass = Md5Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Md5ActivityInjector {
  void injectMd5Activity(Md5Activity md5Activity);
}
