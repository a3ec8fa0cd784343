package BraveDor;

import com.elvivan.lib_login.activity.CSRingNewLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSRingNewLoginActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSRingNewLoginActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSRingNewLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CsRingNewLoginComponent {
  void injectCSRingNewLoginActivity(CSRingNewLoginActivity cSRingNewLoginActivity);
}
