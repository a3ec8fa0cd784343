/*
 * Supplies StickerDownloadPresenter objects to Dagger. get() hands off to the static
 * createController(), which calls the no-argument constructor, so every request gets a new
 * presenter and none is kept.
 */
package sticker.inject;

import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerDownloadPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StickerDownloadPresenterFactory implements Factory<StickerDownloadPresenter> {
  @Override
  public StickerDownloadPresenter get() {
    return createController();
  }

  public static StickerDownloadPresenterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static StickerDownloadPresenter createController() {
    return new StickerDownloadPresenter();
  }

  /**
   * The JVM creates INSTANCE once, the first time getInstance() touches this holder class, so all
   * callers share one factory.
   */
  public static final class InstanceHolder {
    public static final StickerDownloadPresenterFactory INSTANCE = new StickerDownloadPresenterFactory();

    public static StickerDownloadPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
