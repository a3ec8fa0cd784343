package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioPresenter;

import inject.GeneratedMarker;
import inject.InstanceFactory;
import inject.QualifierMarker;
import inject.ScopeMarker;

@ScopeMarker
@QualifierMarker
@GeneratedMarker
public final class MakerProviderFactory implements InstanceFactory<ValraLioPresenter> {
  @Override
  public ValraLioPresenter get() {
    // Each call yields a new presenter; nothing is kept between calls.
    return newInstance();
  }

  public static MakerProviderFactory create() {
    // Always returns the same factory from InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static ValraLioPresenter newInstance() {
    return new ValraLioPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first initialization of InstanceHolder.
     */
    public static final MakerProviderFactory INSTANCE = new MakerProviderFactory();

    public static MakerProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
