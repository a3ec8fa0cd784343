package app.di.providers;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class FragmentSonProvider implements P28NNUvS2sPPukuIzGTc_2<LoginPresenter> {
  @Override
  public LoginPresenter get() {
    return createSon();
  }

  public static FragmentSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Always a new LoginPresenter; only the provider itself is shared.
   */
  public static LoginPresenter createSon() {
    return new LoginPresenter();
  }

  /**
   * INSTANCE is created once, when this holder is first used, without locking.
   */
  public static final class InstanceHolder {
    public static final FragmentSonProvider INSTANCE = new FragmentSonProvider();

    public static FragmentSonProvider instance() {
      return INSTANCE;
    }
  }
}
