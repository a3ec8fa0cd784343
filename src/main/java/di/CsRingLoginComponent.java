package di;

import com.elvivan.lib_login.activity.CSRingLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSRingLoginActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSRingLoginActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSRingLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CsRingLoginComponent {
  void injectCSRingLoginActivity(CSRingLoginActivity cSRingLoginActivity);
}
