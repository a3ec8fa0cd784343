/*
 * Hilt entry point installed in ActivityComponent, through which a CoverAiEditActivity instance
 * receives member injection via injectCoverAiEditActivity.
 */
package app.injection.aiedit;

import com.elvivan.galvafen.ui.function.aiCocer.edit.CoverAiEditActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CoverAiEditActivity.class
)
public interface CoverAiEditActivityComponent {
  void injectCoverAiEditActivity(CoverAiEditActivity activity);
}
