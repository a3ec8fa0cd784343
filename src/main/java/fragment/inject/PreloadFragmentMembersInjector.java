/*
 * Dagger members injector that fills the mPresenter field of a BasePreloadFragment. injectMembers
 * asks the Provider for a presenter on each call and hands it to the static injectPresenter, which
 * assigns it directly. The extra type parameter T only carries the fragment's fourth type argument
 * and plays no part in injection.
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

import me.charity.core.base.fragment.BasePreloadFragment;

@DaggerGenerated
@QualifierMetadata
public final class PreloadFragmentMembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>, T>
    implements MembersInjector<BasePreloadFragment<VB,V,P,T>> {
  /**
   * Whether repeated get calls return one shared presenter depends on how the Provider is bound.
   */
  public final Provider<P> presenterProvider;

  public PreloadFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>, T> MembersInjector<BasePreloadFragment<VB,V,P,T>> create(
      Provider<P> presenterProvider) {
    return new PreloadFragmentMembersInjector<VB,V,P,T>(presenterProvider);
  }

  @Override
  public void injectMembers(BasePreloadFragment<VB,V,P,T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable without an injector instance, for example with a presenter obtained elsewhere; it
   * assigns the argument with no null check, so null clears the field.
   */
  @InjectedFieldSignature("me.charity.core.base.fragment.BasePreloadFragment.mPresenter")
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>, T> void injectPresenter(
      BasePreloadFragment<VB, V, P, T> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
