package com.elvivan.tici.aop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.tici.R;
import com.elvivan.tici.databinding.XpopupMessageBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

/**
 * Centered confirm dialog. Texts set before it is shown are applied when onCreate() builds the view.
 * Setters called after that write straight to the binding.
 */
public class MessageXPopup extends CenterPopupView {
    public MessageClickListener messageClickListener;
    public String messageTitle;
    public String messageContent;
    public String cancelContent;
    public String submitContent;
    public Drawable leftBackground;
    public Drawable rightBackground;
    public boolean focusButtonColor = true;
    public boolean cancelShow = true;
    public XpopupMessageBinding binding;

    public MessageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_message;
    }

    /**
     * Each text replaces the layout default only when StringUtils.isEmpty is false for it, so those texts keep
     * the layout's wording.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMessageBinding.bind(getPopupImplView());
        if (!StringUtils.isEmpty(messageTitle)) {
            binding.xpopupTitle.setText(messageTitle);
        }
        if (!StringUtils.isEmpty(messageContent)) {
            binding.message.setText(messageContent);
        }
        if (!StringUtils.isEmpty(cancelContent)) {
            binding.xpopupClose.setText(cancelContent);
        }
        if (!StringUtils.isEmpty(submitContent)) {
            binding.xpopupRemove.setText(submitContent);
        }
        // Both buttons run the listener callback before dismiss(). A missing listener only skips the
        // callback.
        binding.xpopupClose.setOnClickListener(view -> {
            if (messageClickListener != null) {
                messageClickListener.onCancel();
            }
            dismiss();
        });
        binding.xpopupRemove.setOnClickListener(view -> {
            if (messageClickListener != null) {
                messageClickListener.onSubmit();
            }
            dismiss();
        });
        // Runs after the listeners are attached. With cancelShow false the cancel button is gone,
        // so onCancel cannot fire from it.
        binding.xpopupClose.setVisibility(cancelShow ? View.VISIBLE : View.GONE);
        updateButtonStyles();
    }

    /**
     * Does nothing until onCreate() has created the binding, and onCreate() calls it. A focus color set
     * before showing is therefore applied. The default drawables are built once, on first use,
     * and reused.
     */
    public final void updateButtonStyles() {
        if (binding == null) {
            return;
        }
        if (leftBackground == null) {
            leftBackground = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_f5f6fa))
                    .build();
        }
        if (rightBackground == null) {
            rightBackground = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp22))
                    .setSolidColor(ColorUtils.getColor(R.color.picture_color_blue))
                    .build();
        }
        // True: the cancel button is light with grey text and submit is blue with white text.
        // False swaps the two drawables and colors.
        if (focusButtonColor) {
            binding.xpopupClose.setBackgroundDrawable(leftBackground);
            binding.xpopupRemove.setBackgroundDrawable(rightBackground);
            binding.xpopupClose.setTextColor(ColorUtils.getColor(R.color.c_666666));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            binding.xpopupClose.setBackgroundDrawable(rightBackground);
            binding.xpopupRemove.setBackgroundDrawable(leftBackground);
            binding.xpopupClose.setTextColor(ColorUtils.getColor(R.color.white));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(R.color.c_666666));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so the popup keeps no reference to the caller.
        setOnMessageClickListener(null);
    }

    public void setFocusButtonColor(boolean focusButtonColor) {
        this.focusButtonColor = focusButtonColor;
        updateButtonStyles();
    }

    /**
     * The field is always stored. The view changes only when it is bound and StringUtils.isEmpty is false, so
     * otherwise the old text stays on screen.
     */
    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!StringUtils.isEmpty(cancelContent) && binding != null) {
            binding.xpopupClose.setText(this.cancelContent);
        }
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        if (!StringUtils.isEmpty(submitContent) && binding != null) {
            binding.xpopupRemove.setText(this.submitContent);
        }
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        if (!StringUtils.isEmpty(messageContent) && binding != null) {
            binding.message.setText(this.messageContent);
        }
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        if (!StringUtils.isEmpty(messageTitle) && binding != null) {
            binding.xpopupTitle.setText(this.messageTitle);
        }
    }

    public void setOnMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    public void setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
        if (binding != null) {
            binding.xpopupClose.setVisibility(this.cancelShow ? View.VISIBLE : View.GONE);
        }
    }

    public interface MessageClickListener {
        void onSubmit();

        /**
         * The default body means only onSubmit must be implemented.
         */
        default void onCancel() {
        }

    }
}
