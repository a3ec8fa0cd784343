package app.preview.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CSPreviewPresenter_Factory implements Factory<CSPreviewPresenter> {
  @Override
  public CSPreviewPresenter get() {
    return newInstance();
  }

  public static CSPreviewPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CSPreviewPresenter newInstance() {
    return new CSPreviewPresenter();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final CSPreviewPresenter_Factory INSTANCE = new CSPreviewPresenter_Factory();

    public static CSPreviewPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
