/*
 * Hilt entry point for the fragment component with one method, which injects a
 * CoverShadowStyleSubFragment. The generated fragment component implements the method and sets the
 * fragment's injected members.
 */
package injection.cover;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverShadowStyleSubFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CoverShadowStyleSubFragment.class
)
public interface CoverShadowStyleSubFragmentInjector {
  void injectCoverShadowStyleSubFragment(CoverShadowStyleSubFragment coverShadowStyleSubFragment);
}
