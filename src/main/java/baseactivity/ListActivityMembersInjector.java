/*
 * A paged-list activity gets its presenter in two steps: injectMembers takes one presenter from
 * the stored provider, then the static injectPresenter writes it into the activity's mPresenter
 * field.
 */
package baseactivity;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import me.charity.core.base.activity.BasePreloadActivity;
import mvp.MvpPresenter2;
import mvp.MvpView;

/**
 * Fills the presenter field that BasePreloadActivity (the paged-list activity base) declares.
 */
@DaggerGenerated
@QualifierMetadata
public final class ListActivityMembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>, T>
    implements MembersInjector<BasePreloadActivity<VB, V, P, T>> {
  public final Provider<P> presenterProvider;

  public ListActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The extra type parameter T is only carried through to BasePreloadActivity's own type. The
   * factory wraps the provider as the constructor does.
   */
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>, T> MembersInjector<BasePreloadActivity<VB, V, P, T>> create(Provider<P> presenterProvider) {
    return new ListActivityMembersInjector<VB, V, P, T>(presenterProvider);
  }

  @Override
  public void injectMembers(BasePreloadActivity<VB, V, P, T> instance) {
    // One provider.get() call is made for each injected activity; whether activities share a
    // presenter depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("me.charity.core.base.activity.BasePreloadActivity.mPresenter")
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>, T> void injectPresenter(BasePreloadActivity<VB, V, P, T> instance, P presenter) {
    // Overwrites whatever mPresenter already holds, with no null check on the presenter.
    instance.mPresenter = presenter;
  }
}
