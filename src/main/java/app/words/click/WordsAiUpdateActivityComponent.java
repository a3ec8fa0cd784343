package app.words.click;

import com.elvivan.galvafen.ui.function.ai.WordsAiUpdateActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsAiUpdateActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_WordsAiUpdateActivity calls it.
 */
@OriginatingElement(
    topLevelClass = WordsAiUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordsAiUpdateActivityComponent {
  void injectWordsAiUpdateActivity(WordsAiUpdateActivity wordsAiUpdateActivity);
}
