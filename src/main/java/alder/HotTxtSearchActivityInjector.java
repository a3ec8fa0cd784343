package alder;

import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of HotTxtSearchActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_HotTxtSearchActivity calls it.
 */
@OriginatingElement(
    topLevelClass = HotTxtSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HotTxtSearchActivityInjector {
  void injectHotTxtSearchActivity(HotTxtSearchActivity hotTxtSearchActivity);
}
