package quill;

import com.elvivan.galvafen.ui.function.aiCocer.detail.CoverAiDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverAiDetailActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverAiDetailActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverAiDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverAiDetailActivityInjector {
  void injectCoverAiDetailActivity(CoverAiDetailActivity coverAiDetailActivity);
}
