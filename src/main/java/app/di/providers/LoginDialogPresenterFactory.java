/*
 * Gives Dagger a source of LoginDialogPresenter objects through the one factory that getInstance
 * returns. Both get and the static newInstance end in the no-argument constructor, so code holding
 * the factory and code calling newInstance directly build presenters the same way.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.login2.LoginDialogPresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginDialogPresenterFactory implements Factory<LoginDialogPresenter> {
  @Override
  public LoginDialogPresenter get() {
    return newInstance();
  }

  public static LoginDialogPresenterFactory getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Always a new LoginDialogPresenter; only the provider itself is shared.
   */
  public static LoginDialogPresenter newInstance() {
    return new LoginDialogPresenter();
  }

  /**
   * INSTANCE is created only when this class is first touched, on the first getInstance call.
   */
  public static final class InstanceHolder {
    public static final LoginDialogPresenterFactory INSTANCE = new LoginDialogPresenterFactory();

    public static LoginDialogPresenterFactory instance() {
      return INSTANCE;
    }
  }
}
