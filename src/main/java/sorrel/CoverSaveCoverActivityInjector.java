package sorrel;

import com.elvivan.galvafen.ui.function.aiCocer.save.CoverSaveCoverActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverSaveCoverActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverSaveCoverActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverSaveCoverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverSaveCoverActivityInjector {
  void injectCoverSaveCoverActivity(CoverSaveCoverActivity coverSaveCoverActivity);
}
