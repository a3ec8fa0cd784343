package mvp;

/**
 * The presenter side of the MVP pair: a screen attaches itself when its view exists and detaches
 * when the view goes away.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
