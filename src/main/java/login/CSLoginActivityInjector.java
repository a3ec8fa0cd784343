package login;

import com.elvivan.lib_login.activity.CSLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSLoginActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSLoginActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSLoginActivityInjector {
  void injectCSLoginActivity(CSLoginActivity cSLoginActivity);
}
