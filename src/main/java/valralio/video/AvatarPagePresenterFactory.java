/*
 * Supplies AvatarPagePresenter objects to Dagger, with create() handing out one shared factory and
 * newInstance() calling the no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.AvatarPagePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarPagePresenterFactory implements Factory<AvatarPagePresenter> {
  @Override
  public AvatarPagePresenter get() {
    // Every call builds a new presenter; any reuse of one instance has to come from a scope
    // outside this factory.
    return newInstance();
  }

  public static AvatarPagePresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AvatarPagePresenter newInstance() {
    return new AvatarPagePresenter();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first runs, and class
   * initialization does it once.
   */
  public static final class InstanceHolder {
    public static final AvatarPagePresenterFactory INSTANCE = new AvatarPagePresenterFactory();

    public static AvatarPagePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
