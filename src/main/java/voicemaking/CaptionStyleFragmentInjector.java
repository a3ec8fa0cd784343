package voicemaking;

import com.elvivan.galvafen.ve.fragment.CaptionStyleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CaptionStyleFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CaptionStyleFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CaptionStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaptionStyleFragmentInjector {
  void injectCaptionStyleFragment(CaptionStyleFragment captionStyleFragment);
}
