package zinnia;

import com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of HotTxtActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_HotTxtActivity calls it.
 */
@OriginatingElement(
    topLevelClass = HotTxtActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HotTxtActivityInjector {
  void injectHotTxtActivity(HotTxtActivity hotTxtActivity);
}
