package driftwood;

import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of LinkToTextResultActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_LinkToTextResultActivity calls it.
 */
@OriginatingElement(
    topLevelClass = LinkToTextResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkToTextResultActivityInjector {
  void injectLinkToTextResultActivity(LinkToTextResultActivity linkToTextResultActivity);
}
