package BraveDor;

import com.elvivan.lib_login.activity.YQBLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of YQBLoginActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_YQBLoginActivity calls it.
 */
@OriginatingElement(
    topLevelClass = YQBLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YqbLoginComponent {
  void injectYQBLoginActivity(YQBLoginActivity yQBLoginActivity);
}
