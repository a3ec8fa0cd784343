/*
 * Receives WeChat SDK callbacks for both login and sharing. onCreate and onNewIntent each pass the
 * current intent to every client whose API exists, with this activity as the event handler. onResp
 * rebuilds an auth response from the intent extras and uses its code to decide which client gets
 * the result, then closes the activity.
 */
package com.renlatro.wxpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.WxAuthClient;
import app.wechat.WxShareClient;

/**
 * 微信回调页面
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A client whose API has not been created is skipped.
        if (WxAuthClient.getInstance(this).getApi() != null) {
            WxAuthClient.getInstance(this).getApi().handleIntent(getIntent(), this);
        }
        if (WxShareClient.getInstance(this).getApi() != null) {
            WxShareClient.getInstance(this).getApi().handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent in onResp read the newest extras.
        setIntent(intent);
        if (WxAuthClient.getInstance(this).getApi() != null) {
            WxAuthClient.getInstance(this).getApi().handleIntent(getIntent(), this);
        }
        if (WxShareClient.getInstance(this).getApi() != null) {
            WxShareClient.getInstance(this).getApi().handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only printed as an empty line.
        System.out.println();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 通过getIntent().getExtras()取得原始的Bundle
        this.extras = getIntent().getExtras();
        // 通过Bundle生成SendAuth.Resp
        SendAuth.Resp resp = new SendAuth.Resp(extras);
        // A non-null code means the extras held a login response; without one, the result is
        // passed on as a share outcome.
        if (resp.code != null) {
            WxAuthClient.getInstance(this).onAuthResult(resp.code, baseResp.errCode, baseResp.errStr);
        } else {
            WxShareClient.getInstance(this).onShareResult(baseResp.errCode, baseResp.errStr);
        }
        // The activity exists only to forward the callback, so it closes after one response.
        finish();
    }
}
