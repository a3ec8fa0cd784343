package reef;

import com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverAiHistoryActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverAiHistoryActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverAiHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverAiHistoryActivityInjector {
  void injectCoverAiHistoryActivity(CoverAiHistoryActivity coverAiHistoryActivity);
}
