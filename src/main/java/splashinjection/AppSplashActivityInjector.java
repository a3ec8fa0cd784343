package splashinjection;

import com.elvivan.galvafen.ui.splash.AppSplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of AppSplashActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_AppSplashActivity calls it.
 */
@OriginatingElement(
    topLevelClass = AppSplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppSplashActivityInjector {
  void injectAppSplashActivity(AppSplashActivity appSplashActivity);
}
