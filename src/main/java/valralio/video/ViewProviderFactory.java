/*
 * Builds DigitalVideoViewPresenter objects for Dagger; create() returns one shared factory, and
 * get() or newInstance() each call the presenter's no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.DigitalVideoViewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewProviderFactory implements Factory<DigitalVideoViewPresenter> {
  @Override
  public DigitalVideoViewPresenter get() {
    // Each call yields a distinct presenter; nothing is stored.
    return newInstance();
  }

  public static ViewProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DigitalVideoViewPresenter newInstance() {
    return new DigitalVideoViewPresenter();
  }

  /**
   * The holder delays creating INSTANCE until first access, and the JVM initializes it exactly
   * once.
   */
  public static final class InstanceHolder {
    public static final ViewProviderFactory INSTANCE = new ViewProviderFactory();

    public static ViewProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
