package voicemaking;

import com.elvivan.galvafen.ve.fragment.DraraZoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DraraZoFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_DraraZoFragment calls it.
 */
@OriginatingElement(
    topLevelClass = DraraZoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DraraZoFragmentInjector {
  void injectDraraZoFragment(DraraZoFragment draraZoFragment);
}
