package vale;

import com.elvivan.galvafen.ui.function.equity.EquityActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of EquityActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_EquityActivity calls it.
 */
@OriginatingElement(
    topLevelClass = EquityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EquityActivityInjector {
  void injectEquityActivity(EquityActivity equityActivity);
}
