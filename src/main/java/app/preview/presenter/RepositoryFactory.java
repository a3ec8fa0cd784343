package app.preview.presenter;

import daggersupport.ScopeMetadata;
import daggersupport.Provider2;
import daggersupport.QualifierMetadata;
import daggersupport.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Provider2<CSPreviewPresenter> {
  @Override
  public CSPreviewPresenter get() {
    return newInstance();
  }

  public static RepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CSPreviewPresenter newInstance() {
    return new CSPreviewPresenter();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public static RepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
