package kingfisher;

import com.elvivan.implement_module_servicecenter.active.activity.LuckyWheelActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of LuckyWheelActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_LuckyWheelActivity calls it.
 */
@OriginatingElement(
    topLevelClass = LuckyWheelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LuckyWheelActivityInjector {
  void injectLuckyWheelActivity(LuckyWheelActivity luckyWheelActivity);
}
