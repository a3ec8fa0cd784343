package pine;

import com.elvivan.tici.mine.PartnerIntroduceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of PartnerIntroduceActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members (none; the tici screen has no Hilt base).
 */
@OriginatingElement(
    topLevelClass = PartnerIntroduceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerIntroduceActivityInjector {
  void injectPartnerIntroduceActivity(PartnerIntroduceActivity partnerIntroduceActivity);
}
