/*
 * Lets Hilt's fragment component inject InspTaiciSonFragment, and OriginatingElement ties this
 * entry point to that fragment class.
 */
package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InspTaiciSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaiciSonInjector {
  void injectInspTaiciSonFragment(InspTaiciSonFragment uncheckedType);
}
