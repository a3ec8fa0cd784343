/*
 * Glide target that, once a bitmap loads, saves it to a new image file at full quality, shows a
 * saved toast, asks the media scanner to index the file, closes the given dialog and then calls
 * AppSettings.openWechat. The fragment supplies the activity and context for every step, so it
 * must still be attached when the load finishes.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.tici.R;
import com.elvivan.tici.mine.fragmment.PartnerFragment;
import com.kongzue.dialog.v3.CustomDialog;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.storage.ImageFileUtils;
import app.util.AppSettings;
import app.util.ToastUtil;

import java.io.File;

/*保存二维码*/
public class QrCodeTarget extends CustomTarget<Bitmap> {
    public final PartnerFragment fragment;
    public final CustomDialog dialog;

    public QrCodeTarget(PartnerFragment fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        String path = ImageFileUtils.createImagePath();
        File file = new File(path);
        ImageFileUtils.saveBitmap(resource, file, 100);
        // The cast requires the fragment's host activity to be an AppCompatActivity; any other
        // host throws ClassCastException here.
        ToastUtil.showToastRes((AppCompatActivity) fragment.getActivity(), R.string.save_qr_code);
        ImageFileUtils.scanFile(fragment.getContext(), file);
        dialog.doDismiss();
        AppSettings.openWechat(fragment.getActivity());
    }

    /**
     * The bitmap is not stored anywhere after onResourceReady, so there is nothing to release when
     * the load is cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
