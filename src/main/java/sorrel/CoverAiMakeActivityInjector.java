package sorrel;

import com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverAiMakeActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverAiMakeActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverAiMakeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverAiMakeActivityInjector {
  void injectCoverAiMakeActivity(CoverAiMakeActivity coverAiMakeActivity);
}
