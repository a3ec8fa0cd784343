/*
 * A swipeable viewer for a package of material videos, with a save button. launch passes the item
 * list and starting index as extras, and onCreate turns each item into an AiHomeCountBean and a
 * PlayVideoFragment. The item list, videoItems and fragments stay in the same order, so one pager
 * position indexes all three. Save runs CheckMemberStatus, whose answer reaches
 * CheckMemberObserver; for members it calls downloadVideo, which fetches the current page's video
 * into a temp file that SaveVideoCallback then saves to the album.
 */
package com.elvivan.tici.material;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.ViewPager2Adapter;
import com.elvivan.tici.bean.AiHomeCountBean;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.face.PlayVideoFragment;

import com.blankj.utilcode.util.PathUtils;
import app.network.RxSchedulers;
import app.making.mvp.FacePresenter;
import app.material.MaterialModel;
import app.net.FontDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayDownActivity extends BaseActivity {

    @BindView(R.id.mViewpager2)
    public ViewPager2 mViewpager2;

    @BindView(R.id.iv_start_back)
    public ImageView ivStartBack;
    @BindView(R.id.bt_save)
    public Button bt_save;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ViewPager2Adapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * The item list travels as a Serializable Intent extra; position becomes the page shown first.
     */
    public static void launch(Context context, int cid, int position, ArrayList<MaterialPackageItemBean> mMaterialPackageItems) {
        Intent intent = new Intent(context, VideoPlayDownActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("index", position);
        intent.putExtra("data", mMaterialPackageItems);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(ivStartBack)
                .init();

        mMaterialPackageItems = (ArrayList<MaterialPackageItemBean>) getIntent().getSerializableExtra("data");
        for (MaterialPackageItemBean mMaterialPackageItem : mMaterialPackageItems) {
            AiHomeCountBean aiHomeCountBean = new AiHomeCountBean(mMaterialPackageItem.getImage_text(), mMaterialPackageItem.getMaterial_file_text());
            videoItems.add(aiHomeCountBean);
        }
        for (AiHomeCountBean vi : videoItems) {
            fragments.add(PlayVideoFragment.newInstance(vi));
        }
        pagerAdapter = new ViewPager2Adapter(this);
                pagerAdapter.setFragments(fragments);
        mViewpager2.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby videos are not
        // rebuilt on every swipe.
        mViewpager2.setOffscreenPageLimit(2);
        int index = getIntent().getIntExtra("index", 0);
        mViewpager2.setCurrentItem(index, false);
        mViewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.i(position);
                tv_title.setText(mMaterialPackageItems.get(position).getName());
            }
        });
        // The callback is registered after the jump above, so the starting title is set here
        // directly; an index of 2 shows the third item's name.
        tv_title.setText(mMaterialPackageItems.get(index).getName());

    }
    /**
     * Filled from the launching Intent in onCreate, position for position with videoItems and the
     * pager pages.
     */
    public ArrayList<MaterialPackageItemBean> mMaterialPackageItems;
    public ArrayList<AiHomeCountBean> videoItems = new ArrayList<>();

    @Override
    public FacePresenter createPresenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_down;
    }

    @OnClick({R.id.bt_save, R.id.iv_start_back})
    public void onClick(View v) {
        // Back closes the screen; save does not download directly but first runs the membership
        // check.
        switch (v.getId()) {
            case R.id.iv_start_back:
                finish();
                break;
            case R.id.bt_save:
                CheckMemberStatus();
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Permissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void CheckMemberStatus() {
        // Sends the membership check for the "receive_material" key, the same key the observer
        // hands to GuideVipDialog, and delivers the response to CheckMemberObserver, which calls
        // back into this activity.
        new MaterialModel().getMemberCheck("receive_material")
                .compose(RxSchedulers.ioToMain()).compose(getLifecycleProvider())
                .subscribe(new CheckMemberObserver(this));
    }

    public final void downloadVideo() {
        // The wait dialog opened here is closed by dismissDialog2, either in the success runnable
        // or in the failure callback.
        showWaitDialog("正在保存视频");
        String fileName = System.currentTimeMillis() + ".mp4";
        // The file goes in the app's external download folder as temp_<millis>.mp4, e.g.
        // temp_123.mp4 for a timestamp of 123.
        String path = PathUtils.getExternalAppDownloadPath() + File.separator  + "temp_" + fileName;
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path);
        }
        // The URL comes from the page on screen when the check returns, so the video saved is the
        // page showing at that moment.
        FontDownloader.download(videoItems.get(mViewpager2.getCurrentItem()).getVideo(), path, new SaveVideoCallback(this, path));
    }

}
