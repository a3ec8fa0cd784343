/*
 * Gives Dagger StudyListPresenter objects through the Factory interface, building a new one with
 * the no-argument constructor on each get call. The factory holds no state, so one shared instance
 * serves all requests.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.StudyListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudyListPresenterFactory implements Factory<StudyListPresenter> {
  @Override
  public StudyListPresenter get() {
    return newInstance();
  }

  public static StudyListPresenterFactory create() {
    return StudyListPresenterFactory.Holder.getInstance();
  }

  /**
   * Static entry usable without a factory object; it takes no dependencies.
   */
  public static StudyListPresenter newInstance() {
    return new StudyListPresenter();
  }

  public static final class Holder {
    public static final StudyListPresenterFactory INSTANCE = new StudyListPresenterFactory();

    public static StudyListPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
