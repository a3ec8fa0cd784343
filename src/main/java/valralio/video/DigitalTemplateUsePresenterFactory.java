/*
 * Gives Dagger DigitalTemplateUsePresenter objects: create() returns a single shared factory, and
 * get() or newInstance() each build a fresh presenter with the no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUsePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalTemplateUsePresenterFactory implements Factory<DigitalTemplateUsePresenter> {
  @Override
  public DigitalTemplateUsePresenter get() {
    // No caching, so two get() calls yield two presenters.
    return newInstance();
  }

  public static DigitalTemplateUsePresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DigitalTemplateUsePresenter newInstance() {
    return new DigitalTemplateUsePresenter();
  }

  /**
   * The holder class keeps INSTANCE unbuilt until first use, and the JVM initializes it exactly
   * once even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final DigitalTemplateUsePresenterFactory INSTANCE = new DigitalTemplateUsePresenterFactory();

    public static DigitalTemplateUsePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
