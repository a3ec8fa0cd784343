package quartz;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.RalraZoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of RalraZoFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_RalraZoFragment calls it.
 */
@OriginatingElement(
    topLevelClass = RalraZoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RalraZoFragmentInjector {
  void injectRalraZoFragment(RalraZoFragment ralraZoFragment);
}
