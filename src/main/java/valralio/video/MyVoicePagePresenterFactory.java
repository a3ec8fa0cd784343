/*
 * Supplies MyVoicePagePresenter objects to Dagger; create() hands out one shared factory, and each
 * get() builds a new presenter through the no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.MyVoicePagePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVoicePagePresenterFactory implements Factory<MyVoicePagePresenter> {
  @Override
  public MyVoicePagePresenter get() {
    // Nothing is cached, so repeated calls give distinct presenters.
    return newInstance();
  }

  public static MyVoicePagePresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MyVoicePagePresenter newInstance() {
    return new MyVoicePagePresenter();
  }

  /**
   * The nested holder defers building INSTANCE until create() first runs, and the JVM does that
   * initialization only once.
   */
  public static final class InstanceHolder {
    public static final MyVoicePagePresenterFactory INSTANCE = new MyVoicePagePresenterFactory();

    public static MyVoicePagePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
