/*
 * Provides InspCoverListPresenter objects to Dagger. getInstance always returns one shared
 * factory. Its get forwards to newInstance, which builds a new presenter with no arguments each
 * time, so two requests never share a presenter.
 */
package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InspCoverListPresenterFactory implements Factory<InspCoverListPresenter> {
  @Override
  public InspCoverListPresenter get() {
    // No caching here, so any scoping would have to come from the component.
    return newInstance();
  }

  public static InspCoverListPresenterFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static InspCoverListPresenter newInstance() {
    return new InspCoverListPresenter();
  }

  /**
   * INSTANCE is created once, when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final InspCoverListPresenterFactory INSTANCE = new InspCoverListPresenterFactory();

    public static InspCoverListPresenterFactory instance() {
      return INSTANCE;
    }
  }
}
