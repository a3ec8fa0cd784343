package cedar;

import com.elvivan.galvafen.ve.fragment.VideoCaptionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VideoCaptionFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VideoCaptionFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VideoCaptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCaptionFragmentInjector {
  void injectVideoCaptionFragment(VideoCaptionFragment videoCaptionFragment);
}
