package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.OutfitListPresenter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class NpfSonProvider implements P28NNUvS2sPPukuIzGTc_2<OutfitListPresenter> {
  @Override
  public OutfitListPresenter get() {
    return createSon();
  }

  public static NpfSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Builds a new presenter on every call; get() delegates here, so nothing is cached.
   */
  public static OutfitListPresenter createSon() {
    return new OutfitListPresenter();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, with no locking.
   */
  public static final class InstanceHolder {
    public static final NpfSonProvider INSTANCE = new NpfSonProvider();

    public static NpfSonProvider instance() {
      return INSTANCE;
    }
  }
}
