package application;

import com.elvivan.centerservice.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the Application: installed in the singleton component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the app's injected members. Hilt_app calls it.
 */
@OriginatingElement(
    topLevelClass = app.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
  void injectapp(app app);
}
