package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.CoverCategoryPresenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class InspPartAFactory implements P28NNUvS2sPPukuIzGTc_2<CoverCategoryPresenter> {
  @Override
  public CoverCategoryPresenter get() {
    // Each call builds a new presenter, because nothing here caches the result between calls.
    return newInstance();
  }

  public static InspPartAFactory create() {
    return InspPartAFactory.Holder.getInstance();
  }

  public static CoverCategoryPresenter newInstance() {
    return new CoverCategoryPresenter();
  }

  /**
   * Java initializes Holder only on first use, so one shared factory is created lazily.
   */
  public static final class Holder {
    public static final InspPartAFactory INSTANCE = new InspPartAFactory();

    public static InspPartAFactory getInstance() {
      return INSTANCE;
    }
  }
}
