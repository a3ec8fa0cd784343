package canyon;

import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_WordsFragment calls it.
 */
@OriginatingElement(
    topLevelClass = WordsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WordsFragmentInjector {
  void injectWordsFragment(WordsFragment wordsFragment);
}
