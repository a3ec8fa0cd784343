/*
 * Hilt entry point for DigitalVideoViewActivity, installed in ActivityComponent so the component
 * can inject that activity's members.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.DigitalVideoViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DigitalVideoViewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DigitalVideoViewActivityInjector {
  /**
   * The argument is the activity whose injected fields are set.
   */
  void injectDigitalVideoViewActivity(DigitalVideoViewActivity digitalVideoViewActivity);
}
