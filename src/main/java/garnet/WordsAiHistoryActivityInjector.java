package garnet;

import com.elvivan.galvafen.ui.function.ai.history.WordsAiHistoryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsAiHistoryActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_WordsAiHistoryActivity calls it.
 */
@OriginatingElement(
    topLevelClass = WordsAiHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordsAiHistoryActivityInjector {
  void injectWordsAiHistoryActivity(WordsAiHistoryActivity wordsAiHistoryActivity);
}
