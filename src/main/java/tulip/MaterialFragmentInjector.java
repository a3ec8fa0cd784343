package tulip;

import com.elvivan.galvafen.ui.tab.material.MaterialFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MaterialFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_MaterialFragment calls it.
 */
@OriginatingElement(
    topLevelClass = MaterialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MaterialFragmentInjector {
  void injectMaterialFragment(MaterialFragment materialFragment);
}
