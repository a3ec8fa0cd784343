/*
 * Supplies TaiciCategoryPresenter objects to Dagger via the Factory interface. Each get call
 * creates a new presenter with no constructor arguments, so callers never receive a shared
 * instance.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.TaiciCategoryPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaiciCategoryPresenterFactory implements Factory<TaiciCategoryPresenter> {
  @Override
  public TaiciCategoryPresenter get() {
    return newInstance();
  }

  public static TaiciCategoryPresenterFactory create() {
    return TaiciCategoryPresenterFactory.Holder.getInstance();
  }

  public static TaiciCategoryPresenter newInstance() {
    return new TaiciCategoryPresenter();
  }

  /**
   * Keeps the single stateless factory; the JVM initializes it on first use of Holder, so every
   * create call yields that same object.
   */
  public static final class Holder {
    public static final TaiciCategoryPresenterFactory INSTANCE = new TaiciCategoryPresenterFactory();

    public static TaiciCategoryPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
