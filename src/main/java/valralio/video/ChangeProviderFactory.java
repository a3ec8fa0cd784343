package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.AvatarPagePresenter;

import inject.GeneratedMarker;
import inject.InstanceFactory;
import inject.QualifierMarker;
import inject.ScopeMarker;

@ScopeMarker
@QualifierMarker
@GeneratedMarker
public final class ChangeProviderFactory implements InstanceFactory<AvatarPagePresenter> {
  @Override
  public AvatarPagePresenter get() {
    // Each call builds a new presenter; nothing is cached here.
    return newInstance();
  }

  public static ChangeProviderFactory create() {
    // Always the same shared factory held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static AvatarPagePresenter newInstance() {
    return new AvatarPagePresenter();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder.
     */
    public static final ChangeProviderFactory INSTANCE = new ChangeProviderFactory();

    public static ChangeProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
