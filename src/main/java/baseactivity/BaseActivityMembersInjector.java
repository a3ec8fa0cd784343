/*
 * An MVP activity gets its presenter in two steps: injectMembers draws one presenter from the
 * stored provider, then the static injectPresenter assigns it to the activity's mPresenter field.
 */
package baseactivity;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import me.charity.core.base.activity.BaseMvpActivity;
import mvp.MvpPresenter2;
import mvp.MvpView;

/**
 * Fills the presenter field that BaseMvpActivity declares; every MVP activity of the app (also through
 * BaseFuActivity, the VIP and splash bases) gets its presenter this way.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivityMembersInjector<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>>
    implements MembersInjector<BaseMvpActivity<VB, V, P>> {
  public final Provider<P> presenterProvider;

  public BaseActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory typed as the MembersInjector interface; it wraps the provider exactly as the
   * constructor does.
   */
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> MembersInjector<BaseMvpActivity<VB, V, P>> create(Provider<P> presenterProvider) {
    return new BaseActivityMembersInjector<VB, V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<VB, V, P> instance) {
    // The provider is asked once for each injectMembers call. Whether two activities share a
    // presenter depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
  public static <VB extends ViewBinding, V extends MvpView, P extends MvpPresenter2<V>> void injectPresenter(BaseMvpActivity<VB, V, P> instance, P presenter) {
    // Assigns directly, so mPresenter must be visible from this package, and any presenter already
    // in the field is replaced.
    instance.mPresenter = presenter;
  }
}
