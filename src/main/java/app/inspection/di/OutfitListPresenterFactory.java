/*
 * Hands Dagger new OutfitListPresenter objects. get and newInstance both call the no-argument
 * constructor on each call, while getInstance returns one shared factory that keeps no state
 * between calls.
 */
package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.OutfitListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OutfitListPresenterFactory implements Factory<OutfitListPresenter> {
  @Override
  public OutfitListPresenter get() {
    // Same path as newInstance, so both ways to build a presenter stay in step.
    return newInstance();
  }

  public static OutfitListPresenterFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static OutfitListPresenter newInstance() {
    return new OutfitListPresenter();
  }

  /**
   * Holder class, so INSTANCE exists only once getInstance first runs.
   */
  public static final class InstanceHolder {
    public static final OutfitListPresenterFactory INSTANCE = new OutfitListPresenterFactory();

    public static OutfitListPresenterFactory instance() {
      return INSTANCE;
    }
  }
}
