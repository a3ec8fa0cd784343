/*
 * Asks the backend, through the shared ApiClient service, to create an Alipay or a WeChat order
 * for a goods id, mobile and skynet_id. Each call returns the Observable without subscribing, so
 * the caller chooses threads and lifecycle binding.
 */
package app.prompt.member;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AlipayParamsBean;
import com.elvivan.tici.bean.WechatParamsBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class PayModel extends BaseModel {

    public Observable<ApiResponse<AlipayParamsBean>> requestAlipayOrder(int goodsId, String mobile, String skynet_id) {
        return ApiClient.getService().createAlipayOrder(goodsId, mobile, skynet_id);
    }

    public Observable<ApiResponse<WechatParamsBean>> requestWechatOrder(int goodsId, String mobile, String skynet_id) {
        return ApiClient.getService().createWechatOrder(goodsId, mobile, skynet_id);
    }


}
