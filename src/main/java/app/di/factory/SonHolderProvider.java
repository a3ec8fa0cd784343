package app.di.factory;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class SonHolderProvider implements P28NNUvS2sPPukuIzGTc_2<SplashPresenter> {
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
