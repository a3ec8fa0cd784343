package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.VoicePresenter;

import inject.GeneratedMarker;
import inject.InstanceFactory;
import inject.QualifierMarker;
import inject.ScopeMarker;

@ScopeMarker
@QualifierMarker
@GeneratedMarker
public final class SettingsProviderFactory implements InstanceFactory<VoicePresenter> {
  @Override
  public VoicePresenter get() {
    // Returns a distinct presenter per call; no instance is reused.
    return newInstance();
  }

  public static SettingsProviderFactory create() {
    // Every caller shares the one factory in InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static VoicePresenter newInstance() {
    return new VoicePresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first initialization of InstanceHolder.
     */
    public static final SettingsProviderFactory INSTANCE = new SettingsProviderFactory();

    public static SettingsProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
