/*
 * Hilt entry point for DigitalGeneratingActivity, installed in ActivityComponent so that component
 * implements this method and injects the activity.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.DigitalGeneratingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DigitalGeneratingActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DigitalGeneratingActivityInjector {
  /**
   * The argument is the activity whose injected members get populated.
   */
  void injectDigitalGeneratingActivity(DigitalGeneratingActivity digitalGeneratingActivity);
}
