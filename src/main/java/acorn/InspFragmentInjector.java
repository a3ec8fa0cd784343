package acorn;

import com.elvivan.galvafen.ui.tab.lg.InspFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of InspFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_InspFragment calls it.
 */
@OriginatingElement(
    topLevelClass = InspFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InspFragmentInjector {
  void injectInspFragment(InspFragment inspFragment);
}
