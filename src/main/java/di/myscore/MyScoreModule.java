package di.myscore;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

/**
 * Has no fields, so one shared instance serves every caller.
 */
@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class MyScoreModule
    implements P28NNUvS2sPPukuIzGTc_2<com.elvivan.galvafen.ui.function.myscore.MyScoreDependency> {
  /**
   * Builds a new MyScoreDependency on each call; nothing is cached here.
   */
  public static com.elvivan.galvafen.ui.function.myscore.MyScoreDependency provideMyScoreState() {
    return new com.elvivan.galvafen.ui.function.myscore.MyScoreDependency();
  }

  public static MyScoreModule create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public com.elvivan.galvafen.ui.function.myscore.MyScoreDependency get() {
    // Every get() therefore yields a distinct MyScoreDependency instance.
    return provideMyScoreState();
  }

  // Lazily holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Built once, at holder class initialization.
     */
    public static final MyScoreModule INSTANCE = new MyScoreModule();

    public static MyScoreModule getInstance() {
      return INSTANCE;
    }
  }
}
