/*
 * Supplies CoverCategoryPresenter objects to Dagger through the Factory interface. Each get call
 * builds a new presenter with the no-argument constructor, so presenters are neither cached nor
 * shared between callers.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.CoverCategoryPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoverCategoryPresenterFactory implements Factory<CoverCategoryPresenter> {
  /**
   * Delegates to newInstance, so direct callers and Dagger obtain presenters in the same way.
   */
  @Override
  public CoverCategoryPresenter get() {
    return newInstance();
  }

  public static CoverCategoryPresenterFactory create() {
    return CoverCategoryPresenterFactory.Holder.getInstance();
  }

  public static CoverCategoryPresenter newInstance() {
    return new CoverCategoryPresenter();
  }

  /**
   * Holds the single stateless factory; the JVM creates it when Holder is first initialized, so
   * every create call returns that same object.
   */
  public static final class Holder {
    public static final CoverCategoryPresenterFactory INSTANCE = new CoverCategoryPresenterFactory();

    public static CoverCategoryPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
