/*
 * Dagger factory for CSPreviewPresenter, which takes no dependencies: get() and newInstance() each
 * build a new presenter, while create() returns one shared factory.
 */
package app.preview.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CSPreviewPresenterFactory implements Factory<CSPreviewPresenter> {
  @Override
  public CSPreviewPresenter get() {
    return newInstance();
  }

  public static CSPreviewPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CSPreviewPresenter newInstance() {
    return new CSPreviewPresenter();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialised, so every create() call returns
   * that same factory object.
   */
  public static final class InstanceHolder {
    public static final CSPreviewPresenterFactory INSTANCE = new CSPreviewPresenterFactory();

    public static CSPreviewPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
