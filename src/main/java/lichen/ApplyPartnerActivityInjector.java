package lichen;

import com.elvivan.galvafen.ui.function.partner.ApplyPartnerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ApplyPartnerActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_ApplyPartnerActivity calls it.
 */
@OriginatingElement(
    topLevelClass = ApplyPartnerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyPartnerActivityInjector {
  void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity);
}
