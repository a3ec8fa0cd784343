package vipinjection;

import com.elvivan.galvafen.ui.vipcenter.VipCenterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VipCenterActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_VipCenterActivity calls it.
 */
@OriginatingElement(
    topLevelClass = VipCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipCenterActivityInjector {
  void injectVipCenterActivity(VipCenterActivity vipCenterActivity);
}
