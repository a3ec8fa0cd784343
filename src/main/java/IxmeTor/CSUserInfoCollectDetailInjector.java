package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoCollectDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 用户信息明细页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSUserInfoCollectDetailActivity.class
)
@GeneratedEntryPoint
public interface CSUserInfoCollectDetailInjector {
  /**
   * 注入此页面
   */
  void injectCSUserInfoCollectDetailActivity(CSUserInfoCollectDetailActivity cSUserInfoCollectDetailActivity);
}
