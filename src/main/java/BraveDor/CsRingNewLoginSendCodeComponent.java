package BraveDor;

import com.elvivan.lib_login.activity.CSRingNewLoginSendCodeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSRingNewLoginSendCodeActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSRingNewLoginSendCodeActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSRingNewLoginSendCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CsRingNewLoginSendCodeComponent {
  void injectCSRingNewLoginSendCodeActivity(CSRingNewLoginSendCodeActivity cSRingNewLoginSendCodeActivity);
}
