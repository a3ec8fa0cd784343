/*
 * Gives Dagger a source of SplashPresenter objects: get delegates to newInstance, so every call
 * builds a new presenter, while getInstance always returns the same stateless factory.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  @Override
  public SplashPresenter get() {
    return newInstance();
  }

  public static SplashPresenterFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }

  /**
   * The JVM creates INSTANCE only when this nested class is first used.
   */
  public static final class InstanceHolder {
    public static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();

    public static SplashPresenterFactory instance() {
      return INSTANCE;
    }
  }
}
