/*
 * Shows one agreement or article as rich text. onCreate asks the presenter for the detail.
 * showAgreementDetail then puts its name in the toolbar title and renders its content into
 * tvContent.
 */
package com.elvivan.tici.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.AgreementBean;

import app.vip.center.AgreementDetailModel;
import app.vip.center.AgreementDetailPresenterBase;
import app.vip.center.AgreementDetailView;
import app.vip.center.AgreementPresenter;

import com.zzhoujay.richtext.RichText;

public class NewsDetailsActivity extends BaseActivity<AgreementDetailPresenterBase> implements AgreementDetailView {

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public AgreementDetailPresenterBase createPresenter() {
        return new AgreementPresenter(this, new AgreementDetailModel());
    }

    @Override
    public void showAgreementDetail(AgreementBean agreementBean) {
        setWhiteToolbarTitle(agreementBean.getName());
        // The content is parsed and rendered by RichText instead of being set as plain text.
        RichText.from(agreementBean.getContent()).into(tvContent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts after super.onCreate so that the view is bound before the reply can
        // reach showAgreementDetail.
        presenter.loadAgreementDetail();
    }
}
