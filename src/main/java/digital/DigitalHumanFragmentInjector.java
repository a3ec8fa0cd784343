package digital;

import com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalHumanFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DigitalHumanFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_DigitalHumanFragment calls it.
 */
@OriginatingElement(
    topLevelClass = DigitalHumanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalHumanFragmentInjector {
  void injectDigitalHumanFragment(DigitalHumanFragment digitalHumanFragment);
}
