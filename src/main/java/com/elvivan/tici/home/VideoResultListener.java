/*
 * Takes the one video chosen in the picker opened by videoToText, extracts its audio and hands the
 * audio path to the activity's presenter through moveFolder. A failed extraction closes the wait
 * dialog and shows a retry toast.
 */
package com.elvivan.tici.home;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.presenter.home.FolderPresenterBase;
import app.util.Mp3Extractor;
import app.util.ToastUtil;

import java.util.List;

/**
 * 视频结果回调
 */
public class VideoResultListener implements OnResultCallbackListener<LocalMedia> {

    public final LinkToTextActivity activity;

    public VideoResultListener(LinkToTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        activity.showWaitDialog("正在努力转换中\n请稍等哟...");
        // Only the first item is read, since the picker allows one video; success needs code 0 and
        // a non-empty path.
        Mp3Extractor.extractAudio(result.get(0).getRealPath(), (code, path) -> {
            if (code == 0 && !TextUtils.isEmpty(path)) {
                ((FolderPresenterBase) LinkToTextActivity.getVideoPresenter(activity)).moveFolder(path);
            } else {
                activity.dismissDialog2();
                ToastUtil.showLongToast("转换失败，请重试");
            }
        });
    }

    @Override
    public void onCancel() {

    }
}
