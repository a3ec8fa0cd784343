package di.myscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no fields, so one shared instance serves every caller.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyScorePresenterImplFactory
    implements Factory<com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl> {
  /**
   * Builds a new presenter on each call; nothing is cached here.
   */
  public static com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl newInstance() {
    return new com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl();
  }

  public static MyScorePresenterImplFactory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl get() {
    // Every get() therefore yields a distinct presenter instance.
    return newInstance();
  }

  // Lazily holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Built once, at holder class initialization.
     */
    public static final MyScorePresenterImplFactory INSTANCE = new MyScorePresenterImplFactory();

    public static MyScorePresenterImplFactory getInstance() {
      return INSTANCE;
    }
  }
}
