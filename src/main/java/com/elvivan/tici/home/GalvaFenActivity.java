/*
 * List screen that pages through prompt books from ExtractModel.fetchPrompts, ten per page, and
 * passes each successful page to onDataLoaded from the list base class. loadData forwards a
 * requested page to loadBooks, and onResume reloads the page held in the page field so the list
 * refreshes when the user comes back, such as from CreatePromptBookActivity. The create button,
 * shown only after the login check passes, opens a bottom dialog that starts a new book or creates
 * a folder, which is inserted at the top of the adapter.
 */
package com.elvivan.tici.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.home.adapter.GalvaFenBookListAdapter;
import com.elvivan.tici.home.adapter.HomePromptBookListAdapter;
import com.elvivan.tici.view.EditFolderNameDialog;
import com.kongzue.dialog.v3.CustomDialog;

import app.base.view.BasePresenter;
import app.network.RxSchedulers;
import app.presenter.home.ExtractModel;
import app.util.AppSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GalvaFenActivity extends BaseListActivity implements HomePromptBookListAdapter.ItemActionListener {

    @BindView(R.id.cons_title)
    public ConstraintLayout cons_title;

    /**
     * Starts at 1; onResume reloads whatever page it holds.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_tici;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; loads go straight to ExtractModel.
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new GalvaFenBookListAdapter();
    }

    @Override
    public void loadData(int page) {
        loadBooks(page);
    }

    public final void loadBooks(int page) {
        // The first argument is null and the size is fixed at 10; results switch to the main
        // thread and are tied to the activity lifecycle.
        new ExtractModel().fetchPrompts(null, 10, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptBookBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptBookBean>> response) {
                        // Failed responses are ignored, as are errors in onError, so the list
                        // keeps its current items.
                        if (response.isSuccess()) {
                            onDataLoaded(response.getData(), page, response.isNothing());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default toolbar is hidden, and the status bar is made transparent with cons_title
        // padded beneath it.
        hideToolbar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(cons_title)
                .init();

        findViewById(R.id.iv_first_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show as well as on each return, so the first load happens here.
        loadBooks(page);
    }

    @OnClick
    public void onViewClicked() {
        // Nothing opens unless ensureLoggedIn returns true.
        if (AppSettings.ensureLoggedIn()) {
            CustomDialog.show(this, R.layout.dialog_create_new, (dialog, v) -> {
                v.findViewById(R.id.flPanel).setOnClickListener(view -> dialog.doDismiss());
                v.findViewById(R.id.tv_create_book).setOnClickListener(view -> {
                    dialog.doDismiss();
                    // null and 0 open a new book with no parent; save later sends a null id and a
                    // null pid.
                    CreatePromptBookActivity.startEdit(this, null, 0);
                });
                v.findViewById(R.id.tv_create_folder).setOnClickListener(view -> {
                    dialog.doDismiss();
                    EditFolderNameDialog editFolderNameDialog;
                    editFolderNameDialog = new EditFolderNameDialog(this, null, promptDirectoryBean -> {
                        // The new folder goes in at position 0 and the list scrolls there, so it
                        // is visible without a reload.
                        adapter.addData(0, promptDirectoryBean);
                        mRecyclerView.smoothScrollToPosition(0);
                    });
                    editFolderNameDialog.show();
                });
            }).setAlign(CustomDialog.ALIGN.BOTTOM);
        }
    }

    @Override
    public void onEdit(PromptBookBean bean) {

    }

    @Override
    public void onDelete(PromptBookBean bean) {

    }
}
