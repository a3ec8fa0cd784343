/*
 * Supplies HeygemTaskPresenter objects through Dagger's Factory interface, backed by one shared
 * factory object and the presenter's no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.HeygemTaskPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeygemTaskPresenterFactory implements Factory<HeygemTaskPresenter> {
  @Override
  public HeygemTaskPresenter get() {
    // Delegates to newInstance, so every get() returns a separate presenter.
    return newInstance();
  }

  public static HeygemTaskPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HeygemTaskPresenter newInstance() {
    return new HeygemTaskPresenter();
  }

  /**
   * INSTANCE is created lazily on first access to this holder, and JVM class initialization
   * guarantees that happens once across threads.
   */
  public static final class InstanceHolder {
    public static final HeygemTaskPresenterFactory INSTANCE = new HeygemTaskPresenterFactory();

    public static HeygemTaskPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
