/*
 * A screen that shows a text document chosen by the integer "type" extra. onCreate asks the
 * presenter for that document. The presenter answers through showAgreement, which sets the toolbar
 * title from the document's name and renders its content into tvContent using RichText. The Route
 * annotation registers this screen under the given path for ARouter.
 */
package com.elvivan.tici.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.AgreementBean;

import com.zzhoujay.richtext.RichText;
import app.vip.center.AgreementModel;
import app.vip.center.AgreementPresenter2;
import app.util.AppSettings;

@Route(path = "/servicecenter/entrance/AgreementActivity")
public class UserAgreementActivity extends BaseActivity<app.vip.center.AgreementPresenterBase> implements app.vip.center.AgreementView {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }


    @Override
    public app.vip.center.AgreementPresenterBase createPresenter() {
        return new AgreementPresenter2(this, new AgreementModel());
    }

    @Override
    public void showAgreement(AgreementBean bean) {
        // The title comes from the loaded document, so it appears only after the presenter
        // responds.
        setWhiteToolbarTitle(bean.getName());
        RichText.from(bean.getContent()).into(tvContent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The secure flag, which blocks screenshots and screen recording of the window, is added
        // only when both AppSettings checks return false.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // 1 loads the user agreement, 2 the privacy text and -1 the about text. Any other value,
        // including the default 0 when the extra is missing, loads the general agreement.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            presenter.loadUserAgreement();
        } else if (type == 2) {
            presenter.loadPrivacy();
        } else if (type == -1) {
            presenter.loadAbout();
        } else {
            presenter.loadAgreement();
        }
    }
}
