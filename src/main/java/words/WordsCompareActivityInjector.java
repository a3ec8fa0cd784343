package words;

import com.elvivan.galvafen.ui.function.ai.WordsCompareActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of WordsCompareActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_WordsCompareActivity calls it.
 */
@OriginatingElement(
    topLevelClass = WordsCompareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordsCompareActivityInjector {
  void injectWordsCompareActivity(WordsCompareActivity wordsCompareActivity);
}
