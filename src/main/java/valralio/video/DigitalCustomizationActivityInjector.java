/*
 * Hilt entry point for DigitalCustomizationActivity, installed in the activity component so that
 * component can fill the activity's injected members.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.DigitalCustomizationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DigitalCustomizationActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DigitalCustomizationActivityInjector {
  /**
   * Receives the activity whose injected fields the component sets.
   */
  void injectDigitalCustomizationActivity(DigitalCustomizationActivity digitalCustomizationActivity);
}
