package valley;

import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.RecommendFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of RecommendFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_RecommendFragment calls it.
 */
@OriginatingElement(
    topLevelClass = RecommendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendFragmentInjector {
  void injectRecommendFragment(RecommendFragment recommendFragment);
}
