/*
 * Binds each category as a row with its name and a LabelsView of its children's names. Clicking a
 * label sends UI message 11000 with the tab and label indices, which CopywritingFragment handles.
 * It then calls the optional OnLabelClickListener, which CopywritingDialog uses to close itself.
 */
package com.elvivan.tici.copywriting;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.CopyCategoryBean;

import com.blankj.utilcode.util.UiMessageUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogCopyWritingAdapter extends BaseQuickAdapter<CopyCategoryBean, BaseViewHolder> {
    public OnLabelClickListener listener;

    public DialogCopyWritingAdapter(OnLabelClickListener listener) {
        super(R.layout.item_dialog_copywriting);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CopyCategoryBean bean) {
        // Appending an empty string shows a null name as the text "null" instead of passing null.
        holder.setText(R.id.tv_dialog_tlite, bean.getName() + "");
        LabelsView labelsView = holder.getView(R.id.labe_dialog_view);
        // A null child list throws NullPointerException in the loop; an empty one shows no labels.
        List<String> child = new ArrayList<>();
        for (CopyCategoryBean categoryBean : bean.getChild()) {
            child.add(categoryBean.getName());
        }
        labelsView.setLabels(child);
        // position is the label's index within this row and is used as the sub-page index.
        labelsView.setOnLabelClickListener((TextView label, Object data, int position) -> {
            // tab 0 is the recommend page, so category tabs start at 1
            UiMessageUtils.getInstance().send(11000, new int[]{holder.getAdapterPosition() + 1, position});
            // A null listener is allowed, and the message is still sent.
            if (listener != null) {
                listener.onLabelClick();
            }
        });
    }

    public interface OnLabelClickListener {
        void onLabelClick();
    }
}
