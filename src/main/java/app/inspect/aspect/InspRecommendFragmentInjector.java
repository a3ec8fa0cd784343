/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose injectInspRecommendFragment
 * lets the fragment component supply the injected dependencies of an InspRecommendFragment
 * instance.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.InspRecommendFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InspRecommendFragment.class
)
public interface InspRecommendFragmentInjector {
  void injectInspRecommendFragment(InspRecommendFragment baseViewFragment3);
}
