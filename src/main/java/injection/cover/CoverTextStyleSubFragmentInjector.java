/*
 * Hilt entry point on the fragment component that declares one injection method for
 * CoverTextStyleSubFragment. Hilt's generated fragment component implements it to fill that
 * fragment's injected members.
 */
package injection.cover;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverTextStyleSubFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CoverTextStyleSubFragment.class
)
public interface CoverTextStyleSubFragmentInjector {
  void injectCoverTextStyleSubFragment(CoverTextStyleSubFragment coverTextStyleSubFragment);
}
