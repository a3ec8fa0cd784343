package ivy;

import com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of HotTxtDetailActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_HotTxtDetailActivity calls it.
 */
@OriginatingElement(
    topLevelClass = HotTxtDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HotTxtDetailActivityInjector {
  void injectHotTxtDetailActivity(HotTxtDetailActivity hotTxtDetailActivity);
}
