/*
 * Takes the result of the membership check started from the save button and turns it into the next
 * step on the video screen: a member download, a membership prompt, or a failure message.
 */
package com.elvivan.tici.material;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.view.GuideVipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CheckMemberObserver implements Observer<ApiResponse<CheckMemberBean>> {
    public final VideoPlayDownActivity activity;

    public CheckMemberObserver(VideoPlayDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull ApiResponse<CheckMemberBean> it) {
        // A failed response and a stream error both end in activity.onFailed with a message; only
        // a successful response reads its data.
        if (it.isSuccess()) {
            // isMember must be exactly 1 to download; any other value opens the prompt with the
            // server's content text.
            if (it.getData().getIsMember() == 1) {
                activity.downloadVideo();
            } else {
                new GuideVipDialog(activity, it.getData().getContent(), "receive_material").show();

            }
        } else {
            activity.onFailed(it.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.onFailed(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
