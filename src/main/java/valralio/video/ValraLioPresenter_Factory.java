package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValraLioPresenter_Factory implements Factory<ValraLioPresenter> {
  @Override
  public ValraLioPresenter get() {
    // Each call yields a new presenter; nothing is kept between calls.
    return newInstance();
  }

  public static ValraLioPresenter_Factory create() {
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
    public static final ValraLioPresenter_Factory INSTANCE = new ValraLioPresenter_Factory();

    public static ValraLioPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
