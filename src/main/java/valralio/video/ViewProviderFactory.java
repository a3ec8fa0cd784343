package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.VideoView2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewProviderFactory implements Factory<VideoView2> {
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
