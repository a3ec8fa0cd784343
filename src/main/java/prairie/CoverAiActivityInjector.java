package prairie;

import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverAiActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverAiActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverAiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverAiActivityInjector {
  void injectCoverAiActivity(CoverAiActivity coverAiActivity);
}
