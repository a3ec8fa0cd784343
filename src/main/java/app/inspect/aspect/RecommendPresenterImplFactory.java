/*
 * Provides RecommendPresenterImpl objects to Dagger through the Factory interface. Every get call
 * constructs a new presenter without arguments, so no presenter is reused across requests.
 */
package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.RecommendPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendPresenterImplFactory implements Factory<RecommendPresenterImpl> {
  @Override
  public RecommendPresenterImpl get() {
    return newInstance();
  }

  public static RecommendPresenterImplFactory create() {
    return RecommendPresenterImplFactory.Holder.getInstance();
  }

  public static RecommendPresenterImpl newInstance() {
    return new RecommendPresenterImpl();
  }

  /**
   * Lazily holds the one factory instance; it is built when Holder is first initialized, so
   * repeated create calls return the same stateless object.
   */
  public static final class Holder {
    public static final RecommendPresenterImplFactory INSTANCE = new RecommendPresenterImplFactory();

    public static RecommendPresenterImplFactory getInstance() {
      return INSTANCE;
    }
  }
}
