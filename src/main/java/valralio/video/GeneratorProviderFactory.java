package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.HeygemTaskPresenter;

import inject.GeneratedMarker;
import inject.InstanceFactory;
import inject.QualifierMarker;
import inject.ScopeMarker;

@ScopeMarker
@QualifierMarker
@GeneratedMarker
public final class GeneratorProviderFactory implements InstanceFactory<HeygemTaskPresenter> {
  @Override
  public HeygemTaskPresenter get() {
    // Builds a new presenter on every call; nothing is cached here.
    return newInstance();
  }

  public static GeneratorProviderFactory create() {
    // Always the same shared factory held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static HeygemTaskPresenter newInstance() {
    return new HeygemTaskPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder.
     */
    public static final GeneratorProviderFactory INSTANCE = new GeneratorProviderFactory();

    public static GeneratorProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
