package words;

import com.elvivan.galvafen.ui.function.ai.WordsAiActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsAiActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_WordsAiActivity calls it.
 */
@OriginatingElement(
    topLevelClass = WordsAiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordsAiActivityInjector {
  void injectWordsAiActivity(WordsAiActivity wordsAiActivity);
}
