/*
 * Lets Hilt's fragment component inject InspCoverSonFragment, and OriginatingElement ties this
 * entry point to that fragment class.
 */
package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InspCoverSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverSonInjector {
  void injectInspCoverSonFragment(InspCoverSonFragment uncheckedType);
}
