/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * CoverStrokeStyleSubFragment. The generated component implements it and supplies the fragment's
 * injected members when called.
 */
package injection.cover;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverStrokeStyleSubFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CoverStrokeStyleSubFragment.class
)
public interface CoverStrokeStyleSubFragmentInjector {
  void injectCoverStrokeStyleSubFragment(CoverStrokeStyleSubFragment coverStrokeStyleSubFragment);
}
