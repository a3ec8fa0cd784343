/*
 * Hilt entry point installed in the fragment component, declaring the single method that injects a
 * CoverBackgroundStyleSubFragment. Hilt's generated fragment component implements it to fill that
 * fragment's injected members.
 */
package injection.cover;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverBackgroundStyleSubFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CoverBackgroundStyleSubFragment.class
)
public interface CoverBackgroundStyleSubFragmentInjector {
  void injectCoverBackgroundStyleSubFragment(CoverBackgroundStyleSubFragment coverBackgroundStyleSubFragment);
}
