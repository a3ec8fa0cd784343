package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.MyVoicePagePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVoicePagePresenter_Factory implements Factory<MyVoicePagePresenter> {
  @Override
  public MyVoicePagePresenter get() {
    // Each call builds a new presenter; nothing is cached here.
    return newInstance();
  }

  public static MyVoicePagePresenter_Factory create() {
    // Always the same shared factory held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static MyVoicePagePresenter newInstance() {
    return new MyVoicePagePresenter();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder.
     */
    public static final MyVoicePagePresenter_Factory INSTANCE = new MyVoicePagePresenter_Factory();

    public static MyVoicePagePresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
