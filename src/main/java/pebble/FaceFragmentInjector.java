package pebble;

import com.elvivan.galvafen.ui.tab.face.FaceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FaceFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_FaceFragment calls it.
 */
@OriginatingElement(
    topLevelClass = FaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaceFragmentInjector {
  void injectFaceFragment(FaceFragment faceFragment);
}
