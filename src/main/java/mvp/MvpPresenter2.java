package mvp;

/**
 * Presenter base holding the attached view. Created with no arguments (usually through
 * {@code @Inject constructor()}) and attached by BaseMvpActivity/BaseMvpFragment.
 * Subclasses reach the view as {@code view}/{@code getView()}, {@code mView} or
 * {@code mvpView}/{@code getMvpView()}; it is null before attachView and after detachView.
 */
public class MvpPresenter2<V extends MvpView> implements MvpPresenter<V> {

    protected V mView;

    public MvpPresenter2() {
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public V getMvpView() {
        return mView;
    }

    public V view() {
        return mView;
    }

    public V attachedView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
