package jasper;

import com.elvivan.galvafen.ui.function.ai.account.AccountNewLocationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of AccountNewLocationActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_AccountNewLocationActivity calls it.
 */
@OriginatingElement(
    topLevelClass = AccountNewLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountNewLocationActivityInjector {
  void injectAccountNewLocationActivity(AccountNewLocationActivity accountNewLocationActivity);
}
