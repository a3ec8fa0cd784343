/*
 * Shows the prompt books of one folder as a paged list and runs each row action through a
 * membership check; the folder's id and name arrive as intent extras. A row action stores the
 * chosen book and a display mode, then asks the presenter to check membership. The presenter's
 * reply in showMember opens the book in a floating overlay or in the teleprompter screen, or shows
 * the upgrade dialog. The stored book field is shared state that both start paths read, so it must
 * be set before checkMember is called.
 */
package com.elvivan.tici.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.beauty.TeleprompterActivity;
import com.elvivan.tici.home.adapter.HomePromptBookListAdapter;
import com.elvivan.tici.service.FBService;
import com.elvivan.tici.view.GuideVipDialog;

import com.yanzhenjie.permission.overlay.OverlayRequest;
import app.presenter.home.MemberPromptPresenterImpl;
import app.presenter.home.SearchModel;
import app.presenter.home.SearchPresenter;
import app.presenter.home.SearchView;
import app.util.ToastUtil;

import java.util.List;

public class PromptFolderActivity extends BaseListActivity<SearchPresenter> implements SearchView, HomePromptBookListAdapter.ItemActionListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Book picked by the last row action, read later when the membership reply arrives.
     */
    public PromptBookBean promptBook;
    /**
     * Set only to "float" or "panel" by onEdit and onDelete, and handed to the upgrade dialog when
     * the user is not a member.
     */
    public String displayMode;

    /**
     * The intent carries no new-task flag, so whether it can start from a non-activity context
     * depends on com.blankj.utilcode.util.ActivityUtils.startActivity, not on this method.
     */
    public static void launch(Context context, int id, String name) {
        Intent intent = new Intent(context, PromptFolderActivity.class);
        // The "id" and "name" extras are read back by loadData, onViewClicked and onCreate.
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    @Override
    public void onEdit(PromptBookBean promptBook) {
        this.promptBook = promptBook;
        this.displayMode = "float";
        // Passing true sends a member down the floating overlay path in showMember.
        presenter.checkMember(displayMode, true);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomePromptBookListAdapter(this);
    }

    @Override
    public void loadData(int page) {
        // A missing extra yields 0 as the folder id.
        int id = getIntent().getIntExtra("id", 0);
        presenter.loadPrompts(id, page);
    }

    @Override
    public SearchPresenter createPresenter() {
        return new MemberPromptPresenterImpl(this, new SearchModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        // With the toolbar hidden, the back icon is pushed down by the status bar height so it
        // starts below the status bar.
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        ivBack.setLayoutParams(params);
        tvTitle.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prompt_folder;
    }

    @OnClick(value={R.id.iv_back, R.id.iv_search, R.id.iv_create_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                // The search screen gets this folder's id, so a nonzero id keeps its searches
                // inside this folder.
                SearchActivity.launch(this, getIntent().getIntExtra("id", 0));
                break;
            case R.id.iv_create_new:
                CreatePromptBookActivity.startEdit(this, null, getIntent().getIntExtra("id", 0));
                break;
        }
    }

    @Override
    public void showMember(CheckMemberBean checkMemberBean, boolean isFloat) {
        // Only an isMember value of 1 counts as membership; any other value shows the upgrade
        // dialog with the stored display mode.
        if (checkMemberBean.getIsMember() == 1) {
            if (isFloat) {
                startFloatWindow();
            } else {
                startPanelWindow();
            }
        } else {
            new GuideVipDialog(this, checkMemberBean.getContent(), displayMode).show();
        }
    }

    @Override
    public void showPrompts(List<PromptBookBean> promptBookBeans, int page, boolean hasNext) {
        // Reached when the presenter answers a loadPrompts request; the page number and hasNext
        // flag go straight to the base list.
        onDataLoaded(promptBookBeans, page, hasNext);
    }

    public final void startFloatWindow() {
        OverlayRequest request = com.yanzhenjie.permission.AndPermission.with(this).overlay();
        // The service gets the book stored by the last row action; on denial only a toast is shown
        // and nothing starts.
        request.onGranted(p -> FBService.Companion.start(promptBook, this));
        request.onDenied(p -> ToastUtil.showLongToast("请打开悬浮权限"));
        request.start();
    }

    public final void startPanelWindow() {
        goTeleprompterActivity();
    }

    // Runs only once the permissions aspect has obtained microphone access.
    @Permissions(Manifest.permission.RECORD_AUDIO)
    public final void goTeleprompterActivity() {
        TeleprompterActivity.Companion.start(this, promptBook);
    }

    @Override
    public boolean isAdapterEmpty() {
        return true;
    }

    @Override
    public void onDelete(PromptBookBean promptBook) {
        this.promptBook = promptBook;
        this.displayMode = "panel";
        // Passing false sends a member to the teleprompter screen path instead of the overlay.
        presenter.checkMember(displayMode, false);
    }
}
