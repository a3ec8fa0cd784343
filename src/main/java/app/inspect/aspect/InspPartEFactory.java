package app.inspect.aspect;

import com.elvivan.galvafen.ui.tab.inspection.son.StudyListPresenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class InspPartEFactory implements P28NNUvS2sPPukuIzGTc_2<StudyListPresenter> {
  @Override
  public StudyListPresenter get() {
    // Each call returns a distinct new presenter, because the factory holds no state or cache.
    return newInstance();
  }

  public static InspPartEFactory create() {
    return InspPartEFactory.Holder.getInstance();
  }

  public static StudyListPresenter newInstance() {
    return new StudyListPresenter();
  }

  /**
   * Holder is first initialized by create(), which then always returns the same INSTANCE.
   */
  public static final class Holder {
    public static final InspPartEFactory INSTANCE = new InspPartEFactory();

    public static InspPartEFactory getInstance() {
      return INSTANCE;
    }
  }
}
