/*
 * Hilt entry point installed in the activity component; Hilt's generated component implements it
 * to run field injection on CSGuidePageActivity.
 */
package app.servicecenter.di;

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CSGuidePageActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface CSGuidePageActivityEntryPoint {
  // The activity passed in gets its injected fields set.
  void injectCSGuidePageActivity(CSGuidePageActivity activity);
}
