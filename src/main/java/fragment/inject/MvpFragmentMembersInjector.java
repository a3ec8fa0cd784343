package fragment.inject;

import EnTeUXgUgm9PksWcSJfS.mneNJgenfJkvPSj9EuTk_2;

import androidx.viewbinding.ViewBinding;

import mvp.MvpPresenter2;
import mvp.MvpView;

import javax.inject.Provider;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.vuEe8Gju2SS9mgeFcg5n;

import me.charity.core.base.fragment.BaseMvpFragment;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
public final class MvpFragmentMembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>>
    implements mneNJgenfJkvPSj9EuTk_2<BaseMvpFragment<VB,V,P>> {
  public final Provider<P> presenterProvider;

  public MvpFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; the type parameters are inferred from the call site.
   */
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> mneNJgenfJkvPSj9EuTk_2<BaseMvpFragment<VB,V,P>> create(
      Provider<P> presenterProvider) {
    return new MvpFragmentMembersInjector<VB,V,P>(presenterProvider);
  }

  @Override
  public void Is39uknvGzgeN5zmzG8I(BaseMvpFragment<VB,V,P> instance) {
    // Takes a value from the provider on every injection, so the provider's scope decides whether
    // fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly from another package, so mPresenter in BaseMvpFragment must stay
   * public and keep the name given in the annotation.
   */
  @vuEe8Gju2SS9mgeFcg5n("me.charity.core.base.fragment.BaseMvpFragment.mPresenter")
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> void injectPresenter(
      BaseMvpFragment<VB, V, P> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
