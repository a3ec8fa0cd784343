/*
 * Hilt entry point, installed in the activity component, for injecting a CSUserReportActivity.
 */
package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 用户举报页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSUserReportActivity.class
)
@GeneratedEntryPoint
public interface CSUserReportInjector {
  /**
   * The activity component provides this method's implementation, so invoking it fills the report
   * activity's injected fields.
   */
  void injectCSUserReportActivity(CSUserReportActivity cSUserReportActivity);
}
