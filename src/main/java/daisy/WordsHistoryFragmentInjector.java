package daisy;

import com.elvivan.galvafen.ui.tab.mine.creation.son.WordsHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsHistoryFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_WordsHistoryFragment calls it.
 */
@OriginatingElement(
    topLevelClass = WordsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WordsHistoryFragmentInjector {
  void injectWordsHistoryFragment(WordsHistoryFragment wordsHistoryFragment);
}
