package tulip;

import com.elvivan.galvafen.ui.tab.face.son.FaceSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FaceSonFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_FaceSonFragment calls it.
 */
@OriginatingElement(
    topLevelClass = FaceSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaceSonFragmentInjector {
  void injectFaceSonFragment(FaceSonFragment faceSonFragment);
}
