/*
 * Searches prompt books by a typed keyword, either across all books or within one folder, and
 * lists the matches page by page. The folder id arrives as an intent extra. loadData reads the
 * trimmed text of the search box and picks either the global or the folder-scoped presenter call,
 * and results come back through showBooks. Row actions follow the same membership flow as the
 * folder screen: the chosen book and mode are stored, checkMember is called, and showMember starts
 * the overlay or the teleprompter screen or shows the upgrade dialog.
 */
package com.elvivan.tici.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.beauty.TeleprompterActivity;
import com.elvivan.tici.home.adapter.HomePromptBookListAdapter;
import com.elvivan.tici.service.FBService;
import com.elvivan.tici.view.GuideVipDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import app.presenter.home.MemberPromptPresenter;
import app.presenter.home.MemberPromptView;
import app.presenter.home.PromptBookListPresenter;
import app.presenter.home.PromptBookModel;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseListActivity<MemberPromptPresenter> implements MemberPromptView, HomePromptBookListAdapter.ItemActionListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    public PromptBookBean promptBook;
    public String displayMode;

    /**
     * An id of 0 requests a search across all books; any other value limits the search to that
     * folder.
     */
    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("id", id);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    @Override
    public void onEdit(PromptBookBean promptBook) {
        this.promptBook = promptBook;
        this.displayMode = "float";
        presenter.checkMember(displayMode, true);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomePromptBookListAdapter(this);
    }

    @Override
    public void loadData(int page) {
        String text = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // A blank or whitespace-only query loads an empty first page without calling the
            // presenter.
            onDataLoaded(new ArrayList<>(), 1, true);
        } else {
            int folderId = getIntent().getIntExtra("id", 0);
            // A missing extra also reads as 0, so it falls back to the global search.
            if (folderId == 0) {
                presenter.loadBooks(text, page);
            } else {
                presenter.loadBookPage(folderId, text, page);
            }
        }
    }

    @Override
    public MemberPromptPresenter createPresenter() {
        return new PromptBookListPresenter(this, new PromptBookModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        etSearch.requestFocus();
        KeyboardUtils.showSoftInput(this);
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action is handled; an empty query gets a toast instead of
            // a search.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.showLongToast("请输入搜索关键词");
                } else {
                    // Refreshes the list with the new keyword before the keyboard is hidden.
                    onRefresh(null);
                    KeyboardUtils.hideSoftInput(this);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick(value = {R.id.tv_search_cancel})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public int getEmptyLayoutRes() {
        // Shows a search-specific layout when there are no results.
        return R.layout.empty_search;
    }

    @Override
    public boolean isAdapterEmpty() {
        return true;
    }

    @Override
    public void showMember(CheckMemberBean checkMemberBean, boolean isFloat) {
        // An isMember value other than 1 shows the upgrade dialog with the stored mode.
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
    public void showBooks(List<PromptBookBean> promptBookBeans, int page, boolean hasNext) {
        onDataLoaded(promptBookBeans, page, hasNext);
    }

    public final void startFloatWindow() {
        OverlayRequest request = com.yanzhenjie.permission.AndPermission.with(this).overlay();
        // The overlay service starts with the stored book only once overlay permission is granted;
        // a denial just shows a toast.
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
    public void onDelete(PromptBookBean promptBook) {
        this.promptBook = promptBook;
        this.displayMode = "panel";
        // Passing false routes a member to the teleprompter screen rather than the overlay.
        presenter.checkMember(displayMode, false);
    }
}
