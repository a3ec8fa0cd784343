/*
 * Shows a centred confirmation popup with a title, a message and two buttons. Text and options can
 * be set before or after the popup is created. Each setter stores its value and writes it to the
 * view only once binding exists. onCreate binds the inflated layout, copies stored non-empty
 * values into it, wires both buttons, and applies the cancel visibility and button colours. Either
 * button notifies the listener, if one is set, then dismisses the popup, and onDestroy drops the
 * listener.
 */
package com.elvivan.galvafen.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.galvafen.databinding.XpopupMessageBinding;
import com.elvivan.common.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

import app.util.ColorResolver;
import util.StringUtils;

public class MessageFloatXPopup extends CenterPopupView {
    /**
     * Null until onCreate; every setter and updateButtonColors check it, so calls made before the
     * popup is shown only store their values.
     */
    public XpopupMessageBinding binding;
    public MessageClickListener clickListener ;
    /**
     * Built on the first updateButtonColors call after binding exists, then reused on every later
     * colour swap.
     */
    public Drawable grayBackground, blueBackground;

    public String messageTitle;
    public String messageContent;
    public String cancelContent;
    public String submitContent;
    /**
     * True gives the right button the blue fill with white text and the left button grey with dark
     * text; false swaps the two.
     */
    public boolean focusButtonColor = true;
    /**
     * When false the left button is set to GONE, so it takes no space in the layout.
     */
    public boolean cancelShow = true;

    public MessageFloatXPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Goes through the single setters, so a value for which StringUtils.isEmpty is true is stored
     * but leaves the shown text unchanged.
     */
    public void setPopupContents(String messageTitle, String messageContent,
                                 String cancelContent, String submitContent) {
        this.setMessageTitle(messageTitle);
        this.setMessageContent(messageContent);
        this.setCancelContent(cancelContent);
        this.setSubmitContent(submitContent);
    }

    /**
     * Returns at once before onCreate; onCreate calls it again, so a focus choice made earlier
     * still takes effect.
     */
    public final void updateButtonColors(){
        if (binding == null){
            return;
        }

        if (grayBackground == null) {
            // Both drawables share the dp_22 corner radius and differ only in fill colour.
            grayBackground =new DrawableCreator.Builder().setCornersRadius(getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22))
                    // 默认背景
                    .setSolidColor(ColorResolver.getColor(R.color.c_f5f6fa)).build();
        }


        if (blueBackground == null) {
            blueBackground =new DrawableCreator.Builder().setCornersRadius(getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22))
                    // 默认背景
                    .setSolidColor(ColorResolver.getColor(R.color.picture_color_blue)).build();
        }

        if (focusButtonColor) {
            binding.xpopupClose.setBackgroundDrawable(grayBackground);
            binding.xpopupRemove.setBackgroundDrawable(blueBackground);
            binding.xpopupClose.setTextColor(ColorResolver.getColor(R.color.c_666666));
            binding.xpopupRemove.setTextColor(ColorResolver.getColor(com.elvivan.galvafen.R.color.white));
        }else {
            binding.xpopupClose.setBackgroundDrawable(blueBackground);
            binding.xpopupRemove.setBackgroundDrawable(grayBackground);
            binding.xpopupClose.setTextColor(ColorResolver.getColor(com.elvivan.galvafen.R.color.white));
            binding.xpopupRemove.setTextColor(ColorResolver.getColor(R.color.c_666666));
        }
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
        // The popup inflates this layout, and onCreate binds XpopupMessageBinding to it, so the
        // layout's view ids must match that binding.
        return com.elvivan.galvafen.R.layout.xpopup_message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化ViewBinding
        binding = XpopupMessageBinding.bind(getPopupImplView());

        // Applies values stored by setters that ran before display; empty values keep the layout's
        // own text.
        if (!StringUtils.isEmpty(messageTitle))
        {
            binding.xpopupTitle.setText(messageTitle);
        }
        if (!StringUtils.isEmpty(messageContent)){
            binding.message.setText(messageContent);
        }
        if (!StringUtils.isEmpty(cancelContent)){
            binding.xpopupClose.setText(cancelContent);
        }
        if (!StringUtils.isEmpty(submitContent)){
            binding.xpopupRemove.setText(submitContent);
        }

        // The listener runs before dismiss; with no listener the button just closes the popup, and
        // the left callback defaults to a no-op in the interface.
        binding.xpopupClose.setOnClickListener((v)->{
            if (clickListener != null) {
                clickListener.onLeftButtonClick();
            }
            dismiss();
        });
        binding.xpopupRemove.setOnClickListener((v)->{
            if (clickListener != null) {
                clickListener.onRightButtonClick();
            }
            dismiss();
        });

        binding.xpopupClose.setVisibility(cancelShow?View.VISIBLE:View.GONE);

        updateButtonColors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the destroyed popup from holding on to the caller's handler.
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(MessageClickListener listener) {
        this.clickListener = listener;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        if (!StringUtils.isEmpty(this.messageTitle))
        {
            if (binding != null){
                binding.xpopupTitle.setText(this.messageTitle);
            }
        }
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        if (!StringUtils.isEmpty(this.messageContent)){
            if (binding != null) {
                binding.message.setText(this.messageContent);
            }
        }
    }

    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!StringUtils.isEmpty(this.cancelContent)){
            if (binding != null){
                binding.xpopupClose.setText(this.cancelContent);
            }
        }
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        if (!StringUtils.isEmpty(this.submitContent)){
            if (binding != null){
                binding.xpopupRemove.setText(this.submitContent);
            }
        }
    }

    /**
     * Before onCreate this only stores the flag, because updateButtonColors returns while binding
     * is null.
     */
    public void setFocusButtonColor(boolean focusButtonColor) {
        this.focusButtonColor = focusButtonColor;
        updateButtonColors();
    }
    /**
     * onCreate applies the same visibility, so calling this before display works too.
     */
    public void setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
        if (binding != null)
        {
            binding.xpopupClose.setVisibility(cancelShow?View.VISIBLE:View.GONE);
        }
    }

    /**
     * 事件接口
     */
    public interface MessageClickListener {

        /**
         * 左边按钮
         */
        default void onLeftButtonClick() {}

        /**
         * 右边按钮
         */
        void onRightButtonClick();

    }
}
