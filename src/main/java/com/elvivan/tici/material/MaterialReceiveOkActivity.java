/*
 * Shows the link and password of the material package passed in the intent extra "data". The user
 * can copy the link and open it, go back, or open a customer-service web page. Clicks on the copy
 * text, the back icon and the service icon all reach click, which dispatches on the view id.
 * onCreate reads the bound views right after super.onCreate, so they must be bound by the time it
 * returns.
 */
package com.elvivan.tici.material;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.view.BasePresenter;
import app.network.RxSchedulers;
import app.util.AppInstallChecker;
import app.vip.center.AppInfoModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.home.WebViewActivity;

import com.blankj.utilcode.util.IntentUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MaterialReceiveOkActivity extends BaseActivity {
    /**
     * Created on the first copy click and reused after that.
     */
    public ClipboardManager clipboardManager;

    @BindView(R.id.tv_ok)
    public TextView tv_ok;
    @BindView(R.id.tv_copy)
    public TextView tv_copy;
    @BindView(R.id.tv_pwd)
    public TextView tv_pwd;
    @BindView(R.id.tv_url)
    public TextView tv_url;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_kefu)
    public ImageView iv_kefu;


    /**
     * Set once in onCreate and read again by the copy branch of click. If the "data" extra is
     * missing, it is null and the first setText call throws.
     */
    public MaterialPackageItemBean packageItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // The extra must hold a serialized MaterialPackageItemBean under the key "data".
        packageItem = (MaterialPackageItemBean) getIntent().getSerializableExtra("data");
        // The link label shows getLink and the password label shows getUrl_pwd, each after a fixed
        // prefix.
        tv_url.setText("链接：" + packageItem.getLink());
        tv_pwd.setText("密码：" + packageItem.getUrl_pwd());
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_receive;
    }


    @OnClick
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kefu:
                openCustomerService();
                break;
            case R.id.tv_copy:
                // The clipboard service is looked up once and cached in the field.
                if (clipboardManager == null)
                    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The link is copied first and then opened, so it stays on the clipboard even if
                // openLink starts another app instead of using the link.
                clipboardManager.setText(packageItem.getLink());
                openLink(packageItem.getLink());
                break;
        }
    }

    /**
     * Asks AppInfoModel.fetchBannerImage with argument 21 and, on success, opens WebViewActivity
     * with the returned url as the page and name as the title. A failed response or an error does
     * nothing, so the user gets no feedback.
     */
    public final void openCustomerService() {
        new AppInfoModel().fetchBannerImage(21)
                .compose(RxSchedulers.ioToMain()).compose(getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> response) {
                        if (response.isSuccess()) {
                            WebViewActivity.launcher.openUrl(MaterialReceiveOkActivity.this, response.getData().getUrl(), response.getData().getName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * When AppInstallChecker.isInstalled accepts that package name, the intent from IntentUtils.getLaunchAppIntent is started and link
     * is not used. Otherwise the link is offered to a browser chooser.
     */
    public final void openLink(String link) {
        if (AppInstallChecker.isInstalled(this, "com.baidu.netdisk")) {
            startActivity(IntentUtils.getLaunchAppIntent("com.baidu.netdisk"));

        } else {
            //先创建一个意图对象
            Intent intent = new Intent();
            //添加动作
            intent.setAction(Intent.ACTION_VIEW);
            //添加网址链接
            intent.setData(Uri.parse(link));
            //跳转到指定Activity
            startActivity(Intent.createChooser(intent, "请选择浏览器"));

        }
    }
}
