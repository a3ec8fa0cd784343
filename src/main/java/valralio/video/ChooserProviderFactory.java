package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioPresenter2;

import inject.GeneratedMarker;
import inject.InstanceFactory;
import inject.QualifierMarker;
import inject.ScopeMarker;

@ScopeMarker
@QualifierMarker
@GeneratedMarker
public final class ChooserProviderFactory implements InstanceFactory<ValraLioPresenter2> {
  @Override
  public ValraLioPresenter2 get() {
    // Each call builds a new presenter; nothing is cached here.
    return newInstance();
  }

  public static ChooserProviderFactory create() {
    // Always the same shared factory held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static ValraLioPresenter2 newInstance() {
    return new ValraLioPresenter2();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder.
     */
    public static final ChooserProviderFactory INSTANCE = new ChooserProviderFactory();

    public static ChooserProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
