/*
 * FrameLayout base for control panels. It keeps its Context and offers three helpers: moving the
 * selected state between items of a BaseListAdapter, setting up a horizontal RecyclerView, and
 * showing a confirm dialog that runs a listener on OK.
 */
package com.elvivan.tici.faceunity.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elvivan.tici.faceunity.base.BaseListAdapter;
import com.kongzue.dialog.v3.MessageDialog;

/**
 * 文件描述：基础控制的view
 */
public class BaseControlView extends FrameLayout {
    /**
     * showMessageDialog casts this context to AppCompatActivity, so that helper works only when
     * the view was built with such a context.
     */
    public Context context;

    public BaseControlView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Moves the selected state from the item at oldPosition to the item at newPosition.
     */
    public <T> void updateSelection(BaseListAdapter<T> adapter, int oldPosition, int newPosition) {
        // A negative position, such as -1 for no earlier selection, is skipped, and so is a
        // position with no bound holder.
        if (oldPosition >= 0 && adapter.getHolderView(oldPosition) != null) {
            adapter.getHolderView(oldPosition).setSelected(false);
        }
        if (newPosition >= 0 && adapter.getHolderView(newPosition) != null) {
            adapter.getHolderView(newPosition).setSelected(true);
        }
    }

    public void initHorizontalList(RecyclerView recyclerView) {
        // Sets a horizontal, non-reversed linear layout and turns off change animations, so item
        // updates redraw in place without a fade.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void showMessageDialog(String content, View.OnClickListener listener) {
        // Only the OK button runs the listener, which receives the clicked button view; cancel
        // does nothing more.
        MessageDialog.show((AppCompatActivity) context, "温馨提示", content, "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            listener.onClick(v);
            return false;
        });
    }
}
