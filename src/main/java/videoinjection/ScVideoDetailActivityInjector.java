package videoinjection;

import com.elvivan.galvafen.ui.tab.material.video.detail.ScVideoDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScVideoDetailActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_ScVideoDetailActivity calls it.
 */
@OriginatingElement(
    topLevelClass = ScVideoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScVideoDetailActivityInjector {
  void injectScVideoDetailActivity(ScVideoDetailActivity scVideoDetailActivity);
}
