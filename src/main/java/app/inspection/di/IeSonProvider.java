package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.DialoguePresenterImpl;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class IeSonProvider implements P28NNUvS2sPPukuIzGTc_2<DialoguePresenterImpl> {
  @Override
  public DialoguePresenterImpl get() {
    return createSon();
  }

  public static IeSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Builds a new presenter on every call; get() delegates here, so nothing is cached.
   */
  public static DialoguePresenterImpl createSon() {
    return new DialoguePresenterImpl();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, with no locking.
   */
  public static final class InstanceHolder {
    public static final IeSonProvider INSTANCE = new IeSonProvider();

    public static IeSonProvider instance() {
      return INSTANCE;
    }
  }
}
