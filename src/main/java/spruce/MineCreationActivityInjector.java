package spruce;

import com.elvivan.galvafen.ui.tab.mine.creation.MineCreationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MineCreationActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_MineCreationActivity calls it.
 */
@OriginatingElement(
    topLevelClass = MineCreationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MineCreationActivityInjector {
  void injectMineCreationActivity(MineCreationActivity mineCreationActivity);
}
