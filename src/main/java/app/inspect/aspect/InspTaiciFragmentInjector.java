/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects the dependencies of the InspTaiciFragment passed to injectInspTaiciFragment.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.InspTaiciFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InspTaiciFragment.class
)
public interface InspTaiciFragmentInjector {
  void injectInspTaiciFragment(InspTaiciFragment baseViewFragment1);
}
