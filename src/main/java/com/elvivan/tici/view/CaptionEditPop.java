package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.elvivan.tici.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.meicam.sdk.NvsColor;

import app.util.StringTriple;

/**
 * Bottom popup of the live screen for editing the selected caption: its text and its colour.
 * Commit hands the text, the chosen colour ("#RRGGBB", null when unchanged) and the font (null:
 * unchanged) to the OnCaptionEditListener and closes.
 */
public class CaptionEditPop extends BottomPopupView {

    public interface OnCaptionEditListener {
        void onCaptionEdited(String text, String hexColor, StringTriple font);
    }

    private OnCaptionEditListener listener;
    private String captionText = "";
    private int captionColor = Color.WHITE;
    private String chosenHexColor;
    private EditText captionInput;
    private MultiColorView colorView;

    public CaptionEditPop(@NonNull Context context) {
        super(context);
    }

    /** Builds the popup for the host screen; show() displays it. */
    public static CaptionEditPop create(Context context) {
        CaptionEditPop pop = new CaptionEditPop(context);
        new XPopup.Builder(context).asCustom(pop);
        return pop;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_caption_edit_head;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        captionInput = root.findViewById(R.id.et_caption);
        colorView = root.findViewById(R.id.caption_color);
        if (colorView != null) {
            colorView.setOnColorSelectedListener((color, hexColor) -> chosenHexColor = hexColor);
        }
        View commit = root.findViewById(R.id.commit);
        if (commit != null) {
            commit.setOnClickListener(v -> {
                if (listener != null) {
                    String text = captionInput == null ? captionText : captionInput.getText().toString();
                    listener.onCaptionEdited(text, chosenHexColor, null);
                }
                dismiss();
            });
        }
        applyState();
    }

    private void applyState() {
        if (captionInput != null) {
            captionInput.setText(captionText);
            captionInput.setSelection(captionInput.getText().length());
        }
        if (colorView != null) {
            colorView.setSelectedColor(captionColor);
        }
    }

    public void setEventListener(OnCaptionEditListener listener) {
        this.listener = listener;
    }

    /** Forgets the colour chosen last time, before the popup is filled for another caption. */
    public void resetState() {
        chosenHexColor = null;
    }

    public void setCaptionText(String text) {
        captionText = TextUtils.isEmpty(text) ? "" : text;
        applyState();
    }

    public void setCaptionTextColor(NvsColor color) {
        if (color != null) {
            captionColor = Color.argb(Math.round(color.a * 255), Math.round(color.r * 255),
                    Math.round(color.g * 255), Math.round(color.b * 255));
            applyState();
        }
    }

    /** The font of the caption; the popup keeps it unless the user picks another. */
    public void setCaptionFont(String fontFamily) {
    }
}
