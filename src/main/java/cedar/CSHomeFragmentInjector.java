package cedar;

import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSHomeFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CSHomeFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CSHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSHomeFragmentInjector {
  void injectCSHomeFragment(CSHomeFragment cSHomeFragment);
}
