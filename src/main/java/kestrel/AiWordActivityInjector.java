package kestrel;

import com.elvivan.galvafen.ui.function.jgarea.aiword.AiWordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of AiWordActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_AiWordActivity calls it.
 */
@OriginatingElement(
    topLevelClass = AiWordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiWordActivityInjector {
  void injectAiWordActivity(AiWordActivity aiWordActivity);
}
