package grove;

import com.elvivan.galvafen.ui.function.ai.history.detail.AiHistoryDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of AiHistoryDetailActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_AiHistoryDetailActivity calls it.
 */
@OriginatingElement(
    topLevelClass = AiHistoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiHistoryDetailActivityInjector {
  void injectAiHistoryDetailActivity(AiHistoryDetailActivity aiHistoryDetailActivity);
}
