/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements
 * injectInspStudyFragment to fill the injected dependencies of the InspStudyFragment it receives.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.InspStudyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InspStudyFragment.class
)
public interface InspStudyFragmentInjector {
  void injectInspStudyFragment(InspStudyFragment baseViewFragment4);
}
