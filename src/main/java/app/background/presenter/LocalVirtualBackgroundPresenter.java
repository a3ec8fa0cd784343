/*
 * Serves the membership check and the list of backgrounds saved on the device for the local
 * backgrounds screen. checkMember subscribes once to the VirtualBackgroundModel call and reports
 * through onMemberChecked or onFailed. loadVirtualList makes no network request; it reads stored
 * data and answers the view before returning.
 */
package app.background.presenter;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import app.network.RxSchedulers;
import app.util.AppSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LocalVirtualBackgroundPresenter extends LocalVirtualPresenter {
    public LocalVirtualBackgroundPresenter(LocalVirtualBackgroundView view, VirtualBackgroundModel model) {
        super(view, model);
    }

    /**
     * 检查是否会员
     */
    @Override
    public void checkMember() {
        // Sends the same live_background scene as the other presenters. A response whose isSuccess
        // is false yields onFailed with the server message, and an error yields onFailed with
        // getMessage, which may be null.
        getModel()
                .checkMember("live_background")//直播背景
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<CheckMemberBean> response) {
                        if (response.isSuccess()) {
                            getView().onMemberChecked(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    /**
     * 加载本地列表
     *
     * @param id
     * @param back_id
     * @param callback_mode
     */
    @Override
    public void loadVirtualList(int id, long back_id, int callback_mode) {
        // All three arguments are ignored. The view receives whatever AppSettings.getList returns
        // for the my_background_list key, including when nothing has been saved there.
        List<LiveVirtualDefaultBean> localBackgrounds =
                AppSettings.getList("my_background_list", LiveVirtualDefaultBean.class);
        getView().onLocalListLoaded(localBackgrounds);
    }
}
