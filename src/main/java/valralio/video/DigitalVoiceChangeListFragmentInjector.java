/*
 * Hilt entry point for DigitalVoiceChangeListFragment, installed in FragmentComponent rather than
 * an activity component, so injection happens per fragment.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceChangeListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DigitalVoiceChangeListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DigitalVoiceChangeListFragmentInjector {
  /**
   * Receives the fragment whose injected members the fragment component fills in.
   */
  void injectDigitalVoiceChangeListFragment(DigitalVoiceChangeListFragment digitalVoiceChangeListFragment);
}
