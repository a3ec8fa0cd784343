/*
 * Holds every request VipCenterPresenter3 makes: a banner image by position, super VIP data, the
 * comment list, a team message string by team id, and Alipay and WeChat parameter fetches that
 * both take the same type, payMethod and code. Each method returns the service Observable without
 * subscribing, leaving schedulers and lifecycle handling to the presenter.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AlipayParamsBean;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.VipCenterUserCommentBean;
import com.elvivan.tici.bean.WechatParamsBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class VipCenterModel2 extends BaseModel {

    /**
     * Uses the same service call as VipBannerModel.fetchBannerImg.
     */
    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBannerImg(int position) {
        return ApiClient.getService().F0(position);
    }

    public Observable<ApiResponse<AlipayParamsBean>> fetchAlipayParams(int type, String payMethod, String code) {
        return ApiClient.getService().a1(type, payMethod, code);
    }

    public Observable<ApiResponse<SuperVipBean>> fetchSuperVip() {
        return ApiClient.getService().s0();
    }

    public Observable<ApiResponse<List<VipCenterUserCommentBean>>> fetchComments() {
        return ApiClient.getService().Z();
    }

    public Observable<ApiResponse<String>> fetchTeamMessage(String teamId) {
        return ApiClient.getService().u0(teamId);
    }

    public Observable<ApiResponse<WechatParamsBean>> fetchWechatParams(int type, String payMethod, String code) {
        return ApiClient.getService().p0(type, payMethod, code);
    }
}
