package injector;

import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateMakeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverTemplateMakeActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CoverTemplateMakeActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CoverTemplateMakeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoverTemplateMakeActivity_GeneratedInjector {
  void injectCoverTemplateMakeActivity(CoverTemplateMakeActivity coverTemplateMakeActivity);
}
