/*
 * Hilt entry point in FragmentComponent; the generated component implements injectInspFaceFragment
 * to populate the injected members of the given InspFaceFragment.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.InspFaceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InspFaceFragment.class
)
public interface InspFaceFragmentInjector {
  void injectInspFaceFragment(InspFaceFragment inspFaceFragment);
}
