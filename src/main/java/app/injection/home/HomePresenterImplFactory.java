/*
 * Dagger factory for HomePresenterImpl: get and newInstance build a fresh presenter on every call,
 * while create always hands back the one shared factory held in InstanceHolder.
 */
package app.injection.home;

import com.elvivan.galvafen.ui.tab.home.HomePresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterImplFactory implements Factory<HomePresenterImpl> {
  @Override
  public HomePresenterImpl get() {
    return newInstance();
  }

  public static HomePresenterImpl newInstance() {
    return new HomePresenterImpl();
  }

  public static HomePresenterImplFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized.
   */
  public static final class InstanceHolder {
    public static final HomePresenterImplFactory INSTANCE = new HomePresenterImplFactory();

    public static HomePresenterImplFactory getInstance() {
      return INSTANCE;
    }
  }
}
