package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 联系客服页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSContactServiceActivity.class
)
@GeneratedEntryPoint
public interface CSContactServiceInjector {
  /**
   * 注入此页面
   */
  void injectCSContactServiceActivity(CSContactServiceActivity cSContactServiceActivity);
}
