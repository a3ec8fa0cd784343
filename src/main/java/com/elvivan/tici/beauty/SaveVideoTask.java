/*
 * Saves the recorded video to the album on an IO thread and reports the outcome on the activity.
 * doInBackground does the save. onSuccess, onFail and onCancel each first dismiss the wait dialog
 * that startSaveTask opened. A failure or blank path shows a toast and goes through the activity's
 * onBackPressed.
 */
package com.elvivan.tici.beauty;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.FaceBeautyActivity;

import app.storage.ImageFileUtils;
import app.util.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class SaveVideoTask extends ThreadUtils.Task<String> {

    public final SaveVideoActivity activity;

    public SaveVideoTask(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.dismissDialog2();
        ToastUtil.showLongToastRes(R.string.save_video_failed);
        activity.onBackPressed();
    }

    @Override
    public void onFail(Throwable t) {
        activity.dismissDialog2();
        ToastUtil.showLongToastRes(R.string.save_video_failed);
        activity.onBackPressed();
    }

    @Override
    public String doInBackground() throws Throwable {
        return ImageFileUtils.saveVideoToAlbum(activity, SaveVideoActivity.getVideoFile(activity));
    }

    @Override
    public void onSuccess(String path) {
        activity.dismissDialog2();
        // A null or whitespace-only path counts as failure, handled the same way as onFail.
        if (path == null || path.trim().length() == 0) {
            ToastUtil.showLongToastRes(R.string.save_video_failed);
            activity.onBackPressed();
        } else {
            ToastUtil.showLongToastRes(R.string.save_video_success);
            // Posting on a view waits 1000 ms on the main thread, then finishes back to
            // FaceBeautyActivity. That activity closes too because the flag is true.
            activity.tvVideoEditing.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.finishToActivity(FaceBeautyActivity.class, true);
                }
            }, 1000);
        }
    }

}
