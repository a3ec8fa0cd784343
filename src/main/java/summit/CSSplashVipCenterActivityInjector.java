package summit;

import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSplashVipCenterActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSSplashVipCenterActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSSplashVipCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSSplashVipCenterActivityInjector {
  void injectCSSplashVipCenterActivity(CSSplashVipCenterActivity cSSplashVipCenterActivity);
}
