/*
 * Supplies VoicePresenter objects to Dagger, pairing one shared factory from create() with a fresh
 * presenter from the no-argument constructor per request.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.VoicePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoicePresenterFactory implements Factory<VoicePresenter> {
  @Override
  public VoicePresenter get() {
    // Delegates to newInstance, so every call returns a new presenter.
    return newInstance();
  }

  public static VoicePresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VoicePresenter newInstance() {
    return new VoicePresenter();
  }

  /**
   * INSTANCE is built lazily when this holder is first touched, and class initialization runs it
   * only once.
   */
  public static final class InstanceHolder {
    public static final VoicePresenterFactory INSTANCE = new VoicePresenterFactory();

    public static VoicePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
