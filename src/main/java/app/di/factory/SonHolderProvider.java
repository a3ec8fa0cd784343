package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SonHolderProvider implements Factory<SplashPresenter> {
  @Override
  public SplashPresenter get() {
    return createHolder();
  }

  public static SonHolderProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Always a new SplashPresenter; only the provider itself is shared.
   */
  public static SplashPresenter createHolder() {
    return new SplashPresenter();
  }

  /**
   * INSTANCE is created once, when this holder is first used, without locking.
   */
  public static final class InstanceHolder {
    public static final SonHolderProvider INSTANCE = new SonHolderProvider();

    public static SonHolderProvider instance() {
      return INSTANCE;
    }
  }
}
