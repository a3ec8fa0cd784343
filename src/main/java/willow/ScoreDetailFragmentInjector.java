package willow;

import com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScoreDetailFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScoreDetailFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScoreDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScoreDetailFragmentInjector {
  void injectScoreDetailFragment(ScoreDetailFragment scoreDetailFragment);
}
