package injector;

import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverTemplateDetailActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverTemplateDetailActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverTemplateDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverTemplateDetailActivity_GeneratedInjector {
  void injectCoverTemplateDetailActivity(CoverTemplateDetailActivity coverTemplateDetailActivity);
}
