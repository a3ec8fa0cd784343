package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.TaiciCategoryPresenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class InspPartCFactory implements P28NNUvS2sPPukuIzGTc_2<TaiciCategoryPresenter> {
  @Override
  public TaiciCategoryPresenter get() {
    // Each get() call creates a new presenter, so two calls never share an instance.
    return newInstance();
  }

  public static InspPartCFactory create() {
    return InspPartCFactory.Holder.getInstance();
  }

  public static TaiciCategoryPresenter newInstance() {
    return new TaiciCategoryPresenter();
  }

  /**
   * The JVM initializes Holder lazily and only once, so every create() call shares INSTANCE.
   */
  public static final class Holder {
    public static final InspPartCFactory INSTANCE = new InspPartCFactory();

    public static InspPartCFactory getInstance() {
      return INSTANCE;
    }
  }
}
