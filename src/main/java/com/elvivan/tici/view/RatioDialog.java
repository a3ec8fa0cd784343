/*
 * Builds a full-width bottom dialog from dialog_ratio and routes clicks and radio changes to the
 * listener. Resolution picks call onResolutionSelected with 720 or 1080, and ratio picks go
 * through chooseRatio. The dialog itself never writes the settings: refresh only reads the stored
 * resolution back into the selected state, and only the close button dismisses the dialog.
 */
package com.elvivan.tici.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.elvivan.tici.R;

import app.util.AppSettings;

/**
 * Bottom dialog of the recording screen for the video size: resolution 720p or 1080p and the
 * aspect ratio 9:16, 3:4 or 1:1. Choices go to the RatioListener; refresh() shows the stored
 * resolution again.
 */
public class RatioDialog extends Dialog implements View.OnClickListener {

    public interface RatioListener {
        /** 720 or 1080. */
        default void onResolutionSelected(int resolution) {
        }

        /** The ratio as long side, short side and the icon of the ratio (a mipmap id). */
        default void onAspectRatioSelected(int longSide, int shortSide, int ratioIcon) {
            // The sides are swapped into width and height, so a 16:9 choice reaches updateRatioUi
            // as 9, 16. An implementation that overrides onAspectRatioSelected skips this call
            // unless it makes it itself.
            updateRatioUi(shortSide, longSide, ratioIcon);
        }

        /** The frame width and height of the chosen ratio (e.g. 9, 16) and its icon. */
        default void updateRatioUi(int width, int height, int iconRes) {
        }
    }

    public final RatioListener listener;
    public final View contentView;

    public RatioDialog(@NonNull Context context, RatioListener listener) {
        super(context, R.style.transDialog);
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ratio, null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Ids that dialog_ratio does not contain are skipped by the null check below.
        int[] clickable = {R.id.img_720, R.id.img_1080, R.id.rb_resolving_power_720p, R.id.rb_resolving_power_1080p,
                R.id.img_1, R.id.img_2, R.id.img_3, R.id.iv_dialog_down};
        for (int id : clickable) {
            View v = contentView.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        // The 9:16 image starts highlighted without telling the listener.
        selectRatio(R.id.img_1);
        RadioGroup ratioGroup = contentView.findViewById(R.id.radio_group);
        if (ratioGroup != null) {
            // Each radio id maps to a ratio image. Any other checked id, including -1 when the
            // group is cleared, falls back to 9:16.
            ratioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_ratio_43) {
                    chooseRatio(R.id.img_2);
                } else if (checkedId == R.id.rb_ratio_11) {
                    chooseRatio(R.id.img_3);
                } else {
                    chooseRatio(R.id.img_1);
                }
            });
        }
        // Run last, after all views are bound, so the resolution controls match the stored setting
        // on first show.
        refresh();
    }

    /** Marks the stored resolution (720p or 1080p) as selected. */
    public void refresh() {
        // Reads only the stored record config. A pick made in this dialog shows up here only if
        // the listener has saved it.
        boolean is720 = AppSettings.getRecordConfig().is720P();
        setSelected(R.id.img_720, is720);
        setSelected(R.id.img_1080, !is720);
        RadioGroup group = contentView.findViewById(R.id.resolving_power_radio_group);
        if (group != null) {
            group.check(is720 ? R.id.rb_resolving_power_720p : R.id.rb_resolving_power_1080p);
        }
    }

    private void setSelected(int id, boolean selected) {
        View v = contentView.findViewById(id);
        if (v != null) {
            v.setSelected(selected);
        }
    }

    /**
     * Exactly one of the three ratio images ends up selected; an id that is none of them deselects
     * all three.
     */
    private void selectRatio(int imageId) {
        setSelected(R.id.img_1, imageId == R.id.img_1);
        setSelected(R.id.img_2, imageId == R.id.img_2);
        setSelected(R.id.img_3, imageId == R.id.img_3);
    }

    private void chooseRatio(int imageId) {
        // The highlight changes before the listener check, so the dialog updates even with a null
        // listener.
        selectRatio(imageId);
        if (listener == null) {
            return;
        }
        // img_2 reports 4,3 (a 3x4 frame through the default method), img_3 reports 1,1, and any
        // other id reports 16,9.
        if (imageId == R.id.img_2) {
            listener.onAspectRatioSelected(4, 3, R.mipmap.ic_ratio34_selected);
        } else if (imageId == R.id.img_3) {
            listener.onAspectRatioSelected(1, 1, R.mipmap.ic_ratio11_selected);
        } else {
            listener.onAspectRatioSelected(16, 9, R.mipmap.ic_ratio169_selected);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_720 || id == R.id.rb_resolving_power_720p) {
            setSelected(R.id.img_720, true);
            setSelected(R.id.img_1080, false);
            if (listener != null) {
                listener.onResolutionSelected(720);
            }
        } else if (id == R.id.img_1080 || id == R.id.rb_resolving_power_1080p) {
            setSelected(R.id.img_720, false);
            setSelected(R.id.img_1080, true);
            if (listener != null) {
                listener.onResolutionSelected(1080);
            }
        } else if (id == R.id.iv_dialog_down) {
            dismiss();
        } else {
            // Only img_1, img_2 and img_3 from the click list reach this branch. The dialog stays
            // open after a ratio or resolution pick.
            chooseRatio(id);
        }
    }
}
