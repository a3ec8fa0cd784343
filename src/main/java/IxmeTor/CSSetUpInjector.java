/*
 * Hilt entry point in the activity component for injecting a CSSetUpActivity.
 */
package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSSetUpActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 应用设置页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSSetUpActivity.class
)
@GeneratedEntryPoint
public interface CSSetUpInjector {
  /**
   * The activity component implements this method; invoking it performs member injection on the
   * given settings activity.
   */
  void injectCSSetUpActivity(CSSetUpActivity cSSetUpActivity);
}
