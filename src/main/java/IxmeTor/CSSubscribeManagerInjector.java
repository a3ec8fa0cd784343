/*
 * Hilt entry point, installed in the activity component, through which a
 * CSSubscribeManagerActivity receives its injected fields.
 */
package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 订阅管理页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSSubscribeManagerActivity.class
)
@GeneratedEntryPoint
public interface CSSubscribeManagerInjector {
  /**
   * Hilt's activity component supplies the implementation, so calling this injects the
   * subscription-management activity passed in.
   */
  void injectCSSubscribeManagerActivity(CSSubscribeManagerActivity cSSubscribeManagerActivity);
}
