/*
 * Supplies DialoguePresenterImpl objects to Dagger through one shared, stateless factory. get
 * holds no cache and only calls newInstance, so each request yields a separate presenter built
 * with the no-argument constructor.
 */
package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.DialoguePresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DialoguePresenterImplFactory implements Factory<DialoguePresenterImpl> {
  /**
   * Goes through newInstance so the factory path and the static path create presenters
   * identically.
   */
  @Override
  public DialoguePresenterImpl get() {
    return newInstance();
  }

  public static DialoguePresenterImplFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static DialoguePresenterImpl newInstance() {
    return new DialoguePresenterImpl();
  }

  /**
   * Lazy holder whose INSTANCE is created on first access.
   */
  public static final class InstanceHolder {
    public static final DialoguePresenterImplFactory INSTANCE = new DialoguePresenterImplFactory();

    public static DialoguePresenterImplFactory instance() {
      return INSTANCE;
    }
  }
}
