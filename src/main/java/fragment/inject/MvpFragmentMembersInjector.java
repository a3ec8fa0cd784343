/*
 * Dagger members injector that fills the mPresenter field of a BaseMvpFragment. injectMembers asks
 * the Provider for a presenter on each call and passes it to the static injectPresenter, which
 * assigns it directly. create only wraps the Provider in a new injector.
 */
package fragment.inject;

import dagger.MembersInjector;

import androidx.viewbinding.ViewBinding;

import mvp.MvpPresenter2;
import mvp.MvpView;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseMvpFragment;

@DaggerGenerated
@QualifierMetadata
public final class MvpFragmentMembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>>
    implements MembersInjector<BaseMvpFragment<VB,V,P>> {
  /**
   * Whether repeated get calls return one shared presenter depends on how the Provider is bound.
   */
  public final Provider<P> presenterProvider;

  public MvpFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> MembersInjector<BaseMvpFragment<VB,V,P>> create(
      Provider<P> presenterProvider) {
    return new MvpFragmentMembersInjector<VB,V,P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<VB,V,P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable without an injector instance, for example with a presenter obtained elsewhere; it
   * assigns the argument with no null check, so null clears the field.
   */
  @InjectedFieldSignature("me.charity.core.base.fragment.BaseMvpFragment.mPresenter")
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> void injectPresenter(
      BaseMvpFragment<VB, V, P> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
