/*
 * Hilt entry point for ValraLioActivity, installed in ActivityComponent so that component can
 * inject the activity.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ValraLioActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ValraLioActivityInjector {
  /**
   * The argument is the activity whose injected fields get populated.
   */
  void injectValraLioActivity(ValraLioActivity valraLioActivity);
}
