/*
 * Supplies ValraLioPresenter objects through Dagger's Factory interface, using a single shared
 * factory and the presenter's no-argument constructor.
 */
package valralio.video;

import com.elvivan.galvafen.ui.function.valralio.ValraLioPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValraLioPresenterFactory implements Factory<ValraLioPresenter> {
  @Override
  public ValraLioPresenter get() {
    // Returns a newly built presenter on every call, with no reuse.
    return newInstance();
  }

  public static ValraLioPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValraLioPresenter newInstance() {
    return new ValraLioPresenter();
  }

  /**
   * INSTANCE is built only when this holder is first used, and class initialization does that once
   * even with concurrent callers.
   */
  public static final class InstanceHolder {
    public static final ValraLioPresenterFactory INSTANCE = new ValraLioPresenterFactory();

    public static ValraLioPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
