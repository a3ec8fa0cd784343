package juniper;

import com.elvivan.lib_vip.fragment.CSVipCenterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSVipCenterFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CSVipCenterFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CSVipCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSVipCenterFragmentInjector {
  void injectCSVipCenterFragment(CSVipCenterFragment cSVipCenterFragment);
}
