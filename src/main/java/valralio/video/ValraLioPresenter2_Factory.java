package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioPresenter2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValraLioPresenter2_Factory implements Factory<ValraLioPresenter2> {
  @Override
  public ValraLioPresenter2 get() {
    // Each call builds a new presenter; nothing is cached here.
    return newInstance();
  }

  public static ValraLioPresenter2_Factory create() {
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
    public static final ValraLioPresenter2_Factory INSTANCE = new ValraLioPresenter2_Factory();

    public static ValraLioPresenter2_Factory getInstance() {
      return INSTANCE;
    }
  }
}
