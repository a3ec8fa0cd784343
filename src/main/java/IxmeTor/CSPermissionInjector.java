/*
 * Hilt entry point, installed in the activity component, that field-injects a
 * CSPermissionActivity.
 */
package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 权限管理页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSPermissionActivity.class
)
@GeneratedEntryPoint
public interface CSPermissionInjector {
  /**
   * Hilt's activity component implements this method, so calling it with the activity fills that
   * activity's injected fields.
   */
  void injectCSPermissionActivity(CSPermissionActivity cSPermissionActivity);
}
