package umber;

import com.elvivan.galvafen.ui.function.promotion.money.MyEarnActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MyEarnActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_MyEarnActivity calls it.
 */
@OriginatingElement(
    topLevelClass = MyEarnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyEarnActivityInjector {
  void injectMyEarnActivity(MyEarnActivity myEarnActivity);
}
