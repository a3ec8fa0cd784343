package bramble;

import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of LinkToTextActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_LinkToTextActivity calls it.
 */
@OriginatingElement(
    topLevelClass = LinkToTextActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkToTextActivityInjector {
  void injectLinkToTextActivity(LinkToTextActivity linkToTextActivity);
}
