/*
 * Hilt entry point in the activity component used to field-inject a CSUserInfoRecordActivity.
 */
package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 用户信息收集页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSUserInfoRecordActivity.class
)
@GeneratedEntryPoint
public interface CSUserInfoRecordInjector {
  /**
   * Hilt's activity component implements this method; calling it runs member injection for the
   * user-info collection activity given.
   */
  void injectCSUserInfoRecordActivity(CSUserInfoRecordActivity cSUserInfoRecordActivity);
}
