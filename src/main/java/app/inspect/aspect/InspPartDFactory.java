package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.RecommendPresenterImpl;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class InspPartDFactory implements P28NNUvS2sPPukuIzGTc_2<RecommendPresenterImpl> {
  @Override
  public RecommendPresenterImpl get() {
    // Each call builds a new presenter, because nothing here caches the result between calls.
    return newInstance();
  }

  public static InspPartDFactory create() {
    return InspPartDFactory.Holder.getInstance();
  }

  public static RecommendPresenterImpl newInstance() {
    return new RecommendPresenterImpl();
  }

  /**
   * Java initializes Holder only on first use, so one shared factory is created lazily.
   */
  public static final class Holder {
    public static final InspPartDFactory INSTANCE = new InspPartDFactory();

    public static InspPartDFactory getInstance() {
      return INSTANCE;
    }
  }
}
