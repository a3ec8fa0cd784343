/*
 * Supplies StickerCompoundPresenter objects to Dagger. get() hands off to the static
 * createController(), which calls the no-argument constructor, so every request gets a new
 * presenter and none is kept.
 */
package sticker.inject;

import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerCompoundPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StickerCompoundPresenterFactory implements Factory<StickerCompoundPresenter> {
  @Override
  public StickerCompoundPresenter get() {
    return createController();
  }

  public static StickerCompoundPresenterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static StickerCompoundPresenter createController() {
    return new StickerCompoundPresenter();
  }

  /**
   * The JVM creates INSTANCE once, the first time getInstance() touches this holder class, so all
   * callers share one factory.
   */
  public static final class InstanceHolder {
    public static final StickerCompoundPresenterFactory INSTANCE = new StickerCompoundPresenterFactory();

    public static StickerCompoundPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
