/*
 * Supplies AvatarManagePresenter objects through Dagger's Factory interface, using one shared
 * factory object and the presenter's no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.AvatarManagePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarManagePresenterFactory implements Factory<AvatarManagePresenter> {
  @Override
  public AvatarManagePresenter get() {
    // Delegates to newInstance, so each get() call returns a distinct presenter and nothing is
    // cached here.
    return newInstance();
  }

  public static AvatarManagePresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AvatarManagePresenter newInstance() {
    return new AvatarManagePresenter();
  }

  /**
   * INSTANCE is built only when this holder is first touched, and JVM class initialization runs
   * that once even across threads.
   */
  public static final class InstanceHolder {
    public static final AvatarManagePresenterFactory INSTANCE = new AvatarManagePresenterFactory();

    public static AvatarManagePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
