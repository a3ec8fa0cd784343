package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverListPresenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class CoverSonProvider implements P28NNUvS2sPPukuIzGTc_2<InspCoverListPresenter> {
  @Override
  public InspCoverListPresenter get() {
    return createSon();
  }

  public static CoverSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Builds a new presenter on every call; nothing is cached, so no two callers share one.
   */
  public static InspCoverListPresenter createSon() {
    return new InspCoverListPresenter();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, with no locking needed.
   */
  public static final class InstanceHolder {
    public static final CoverSonProvider INSTANCE = new CoverSonProvider();

    public static CoverSonProvider instance() {
      return INSTANCE;
    }
  }
}
