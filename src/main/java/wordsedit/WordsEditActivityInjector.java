package wordsedit;

import com.elvivan.galvafen.ui.function.words.WordsEditActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsEditActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_WordsEditActivity calls it.
 */
@OriginatingElement(
    topLevelClass = WordsEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordsEditActivityInjector {
  void injectWordsEditActivity(WordsEditActivity wordsEditActivity);
}
