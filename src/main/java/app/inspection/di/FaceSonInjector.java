/*
 * Lets Hilt's fragment component inject InspFaceSonFragment, and OriginatingElement ties this
 * entry point to that fragment class.
 */
package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InspFaceSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaceSonInjector {
  void injectInspFaceSonFragment(InspFaceSonFragment uncheckedType);
}
