/*
 * Hilt entry point installed in the activity component that declares one method for injecting a
 * CSPreviewActivity. The generated activity component implements it to set the activity's injected
 * members.
 */
package injection.preview;

import com.elvivan.implement_module_servicecenter.preview.activity.CSPreviewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = CSPreviewActivity.class
)
public interface PreviewActivityInjector {
  void injectCSPreviewActivity(CSPreviewActivity activity);
}
