package yarrow;

import com.elvivan.galvafen.ui.function.myscore.qy.ScoreQyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScoreQyFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScoreQyFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScoreQyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScoreQyFragmentInjector {
  void injectScoreQyFragment(ScoreQyFragment scoreQyFragment);
}
