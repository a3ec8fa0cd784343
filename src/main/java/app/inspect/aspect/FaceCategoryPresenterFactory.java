/*
 * Hands Dagger new FaceCategoryPresenter objects through the Factory interface, calling the
 * no-argument constructor on each get call. The factory itself keeps no state, so create can
 * return one shared instance.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.FaceCategoryPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FaceCategoryPresenterFactory implements Factory<FaceCategoryPresenter> {
  @Override
  public FaceCategoryPresenter get() {
    return newInstance();
  }

  public static FaceCategoryPresenterFactory create() {
    return FaceCategoryPresenterFactory.Holder.getInstance();
  }

  public static FaceCategoryPresenter newInstance() {
    return new FaceCategoryPresenter();
  }

  public static final class Holder {
    public static final FaceCategoryPresenterFactory INSTANCE = new FaceCategoryPresenterFactory();

    public static FaceCategoryPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
