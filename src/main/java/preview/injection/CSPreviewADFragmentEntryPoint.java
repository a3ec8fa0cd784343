/*
 * Declares a Hilt entry point installed in FragmentComponent. Its one method injects a
 * CSPreviewADFragment's dependencies from the fragment component, and OriginatingElement ties it
 * to that fragment.
 */
package preview.injection;

import com.elvivan.implement_module_servicecenter.preview.fragment.CSPreviewADFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CSPreviewADFragment.class
)
public interface CSPreviewADFragmentEntryPoint {
  void injectCSPreviewADFragment(CSPreviewADFragment cSPreviewADFragment);
}
