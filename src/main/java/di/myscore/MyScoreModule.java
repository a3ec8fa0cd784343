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
public final class MyScoreModule
    implements Factory<com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl> {
  /**
   * Builds a new MyScoreDependency on each call; nothing is cached here.
   */
  public static com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl provideMyScoreState() {
    return new com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl();
  }

  public static MyScoreModule create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl get() {
    // Every get() therefore yields a distinct MyScoreDependency instance.
    return provideMyScoreState();
  }

  // Lazily holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Built once, at holder class initialization.
     */
    public static final MyScoreModule INSTANCE = new MyScoreModule();

    public static MyScoreModule getInstance() {
      return INSTANCE;
    }
  }
}
