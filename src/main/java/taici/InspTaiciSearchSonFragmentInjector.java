package taici;

import com.elvivan.galvafen.ui.tab.lg.son.son.search.InspTaiciSearchSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of InspTaiciSearchSonFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_InspTaiciSearchSonFragment calls it.
 */
@OriginatingElement(
    topLevelClass = InspTaiciSearchSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InspTaiciSearchSonFragmentInjector {
  void injectInspTaiciSearchSonFragment(InspTaiciSearchSonFragment inspTaiciSearchSonFragment);
}
