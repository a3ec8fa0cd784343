package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.VideoView2;

import inject.GeneratedMarker;
import inject.InstanceFactory;
import inject.QualifierMarker;
import inject.ScopeMarker;

@ScopeMarker
@QualifierMarker
@GeneratedMarker
public final class ViewProviderFactory implements InstanceFactory<VideoView2> {
  @Override
  public VideoView2 get() {
    // Each call constructs a new view; nothing is cached.
    return newInstance();
  }

  public static ViewProviderFactory create() {
    // Always the same shared factory held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static VideoView2 newInstance() {
    return new VideoView2();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of InstanceHolder.
     */
    public static final ViewProviderFactory INSTANCE = new ViewProviderFactory();

    public static ViewProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
