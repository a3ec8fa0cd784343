package materialinjection;

import com.elvivan.galvafen.ui.tab.material.bao.detail.ScBaoDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScBaoDetailActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_ScBaoDetailActivity calls it.
 */
@OriginatingElement(
    topLevelClass = ScBaoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScBaoDetailComponent {
  void injectScBaoDetailActivity(ScBaoDetailActivity scBaoDetailActivity);
}
