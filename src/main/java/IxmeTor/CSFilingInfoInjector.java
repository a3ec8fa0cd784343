package IxmeTor;

import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 备案信息页面注入器
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CSFilingInfoActivity.class
)
@GeneratedEntryPoint
public interface CSFilingInfoInjector {
  /**
   * 注入此页面
   */
  void injectCSFilingInfoActivity(CSFilingInfoActivity cSFilingInfoActivity);
}
