package orchard;

import com.elvivan.galvafen.ui.function.promotion.money.EarnFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of EarnFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_EarnFragment calls it.
 */
@OriginatingElement(
    topLevelClass = EarnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EarnFragmentInjector {
  void injectEarnFragment(EarnFragment earnFragment);
}
