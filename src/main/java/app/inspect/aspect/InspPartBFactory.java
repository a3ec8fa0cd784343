package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.FaceCategoryPresenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class InspPartBFactory implements P28NNUvS2sPPukuIzGTc_2<FaceCategoryPresenter> {
  @Override
  public FaceCategoryPresenter get() {
    // Each call returns a distinct new presenter, because the factory holds no state or cache.
    return newInstance();
  }

  public static InspPartBFactory create() {
    return InspPartBFactory.Holder.getInstance();
  }

  public static FaceCategoryPresenter newInstance() {
    return new FaceCategoryPresenter();
  }

  /**
   * Holder is first initialized by create(), which then always returns the same INSTANCE.
   */
  public static final class Holder {
    public static final InspPartBFactory INSTANCE = new InspPartBFactory();

    public static InspPartBFactory getInstance() {
      return INSTANCE;
    }
  }
}
