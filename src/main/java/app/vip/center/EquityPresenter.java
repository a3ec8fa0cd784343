/*
 * Drives the equity screen: it loads a banner, submits a code, looks up equity details and, when
 * asked, fetches shortcut entries and downloads each entry's icon before showing them. In joinTeam
 * a successful lookup either goes straight to showEquity or, for the value "3", continues to
 * loadShortCuts and then to downloadShortCutImages. Every branch after a successful lookup ends in
 * showEquity, so the equity is shown even when the shortcut list or an icon download fails.
 * showShortCuts is called only when the list is non-empty and every icon downloads.
 */
package app.vip.center;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.GetEquityBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.network.RxSchedulers;
import app.util.PathUtils;
import app.util.ShortcutUtils;
import app.util.ToastUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EquityPresenter extends TeamPresenter {

    public EquityPresenter(EquityView view, EquityModel model) {
        super(view, model);
    }

    /**
     * Loads the banner image for the given position. Only a successful response reaches
     * showBanner; unsuccessful responses and errors leave the view untouched.
     */
    @Override
    public void loadTeamCount(int position) {
        getModel()
                .getBannerImage(position)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<UserConfigBean.BannerBean.ImgBean> response) {
                        if (response.isSuccess()) {
                            getView().showBanner(response.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the argument as an equity code and discards the outcome. Both the success and error
     * callbacks are empty, and the call is not composed with the view's lifecycle provider.
     */
    @Override
    public void loadTeam(String fromWhere) {
        getModel()
                .submitEquityCode(fromWhere)
                .compose(RxSchedulers.ioToMain())
                .subscribe(response -> { }, throwable -> { });
    }

    /**
     * Looks up equity details for code, which must be non-null. An empty code shows a toast and
     * sends no request. The second argument decides what happens after a successful lookup.
     */
    @Override
    public void joinTeam(String code, String ignore) {
        if (code.isEmpty()) {
            ToastUtil.showLongToast("请输入权益码");
            return;
        }

        getModel()
                .getEquity(code)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<GetEquityBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<GetEquityBean> response) {
                        if (response.isSuccess()) {
                            // Only the exact string "3" takes the shortcut path; null, "" or "2"
                            // all show the equity at once.
                            if (StringUtils.isEmpty(ignore) || !StringUtils.equals(ignore, "3")) {
                                getView().showEquity(response.getData());
                            } else {
                                loadShortCuts(response.getData());
                            }
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the shortcut list for an equity that has already been loaded. The equity is carried
     * along so that every outcome can still display it.
     */
    public void loadShortCuts(GetEquityBean equity) {
        getModel().getShortCuts()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<ShortCutInfoBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<ShortCutInfoBean>> response) {
                        // An unsuccessful response shows the equity without shortcuts.
                        if (response.isSuccess()) {
                            downloadShortCutImages(response.getData(), equity);
                        } else {
                            getView().showEquity(equity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showEquity(equity);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Prepares and downloads the icon of each entry in data, one entry at a time, then shows the
     * equity together with the full list. A null or empty list instead removes all app shortcuts
     * and shows only the equity.
     */
    public void downloadShortCutImages(List<ShortCutInfoBean> data, GetEquityBean equity) {
        if (data == null || data.isEmpty()) {
            ShortcutUtils.removeAllShortcuts(MyApplication.getInstance());
            getView().showEquity(equity);
            return;
        }

        // The map step runs on a new thread because of subscribeOn. concatMap then downloads one
        // entry at a time, starting each only after the previous one completes, and toList gathers
        // the results in list order.
        Observable.fromIterable(data)
                .subscribeOn(Schedulers.newThread())
                .map(new io.reactivex.functions.Function<ShortCutInfoBean, ShortCutInfoBean>() {
                    @Override
                    public ShortCutInfoBean apply(ShortCutInfoBean o) throws Exception {
                        // Resolve the local icon path and clear any stale file before downloading
                        final String filename = o.getImage_text();
                        // The destination is built from the picture directory and the file name
                        // taken from the image value. Two entries with the same file name share
                        // one path.
                        String path = PathUtils.ensurePictureDir() + "/" + PathUtils.getFileName(filename);
                        FileUtils.delete(path);
                        // ImageDownloadObservable later gives this stored path to the downloader
                        // as the place to write this icon.
                        o.setImageDesPath(path);
                        return o;
                    }

                })
                .concatMap(new ImageDownloadMapper(EquityPresenter.this))
                .toList()
                .subscribe(new SingleObserver<List<ShortCutInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<ShortCutInfoBean> shortCutInfoBeans) {
                        // The equity is shown first, then the shortcuts; the list holds the same
                        // beans, now with their destination paths set.
                        getView().showEquity(equity);
                        getView().showShortCuts(shortCutInfoBeans);
                    }

                    // One failed download fails the whole list: with three entries where the
                    // second fails, only the equity is shown and no shortcuts.
                    @Override
                    public void onError(Throwable e) {
                        getView().showEquity(equity);
                    }
                });
    }

}
