/*
 * Bottom sheet listing PromptBookBean folders: setData fills a SimpleFolderListAdapter, and
 * tapping a row hands that folder's id to FolderSelectListener and dismisses the sheet.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.home.adapter.SimpleFolderListAdapter;

import java.util.List;

public class PromptFolderListDialog extends BaseBottomSheetDialog implements OnItemClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public FolderSelectListener listener;
    public SimpleFolderListAdapter adapter;

    public PromptFolderListDialog(@NonNull Context context, FolderSelectListener listener) {
        super(context);
        this.listener = listener;
        this.adapter = new SimpleFolderListAdapter();
        // mRecyclerView is used straight after super(context), so it must already be bound when
        // the base constructor returns.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prompt_folder_list;
    }

    @Override
    public int getPeekHeightRes() {
        return R.dimen.dp267;
    }

    public void setData(List<PromptBookBean> data) {
        // Replaces the whole list rather than appending, so pass every folder each time.
        adapter.setList(data);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The adapter supplies position from its own click, so it indexes the list most recently
        // given to setData.
        PromptBookBean item = adapter.getItem(position);
        // listener must be non-null; it receives only the folder id, not the bean.
        listener.onFolderSelected(item.getId());
        dismiss();
    }

    public interface FolderSelectListener  {
        void onFolderSelected(int folderId);
    }
}
