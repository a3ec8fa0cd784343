package basalt;

import com.elvivan.galvafen.ui.vipcenter.fragment.VipCenterTiciFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VipCenterTiciFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VipCenterTiciFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VipCenterTiciFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VipCenterTiciFragmentInjector {
  void injectVipCenterTiciFragment(VipCenterTiciFragment vipCenterTiciFragment);
}
