package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.login2.LoginDialogPresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentSonProvider implements Factory<LoginDialogPresenter> {
  @Override
  public LoginDialogPresenter get() {
    return createSon();
  }

  public static FragmentSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Always a new LoginDialogPresenter; only the provider itself is shared.
   */
  public static LoginDialogPresenter createSon() {
    return new LoginDialogPresenter();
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
