/*
 * Hilt entry point for ValraLioListFragment, installed in FragmentComponent so each fragment is
 * injected by its own component.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ValraLioListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ValraLioListFragmentInjector {
  /**
   * Takes the fragment whose injected members are filled.
   */
  void injectValraLioListFragment(ValraLioListFragment valraLioListFragment);
}
