/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns an RxJava Observable that carries out its request and
 * emits the decoded body. No path starts with a slash, so each one is resolved against the path of
 * the base URL. Every method except getAccessToken and recognizeText returns an ApiResponse whose
 * type argument is the payload type. Four paths are declared twice, once with parameters and once
 * without. Three logging methods send the same eight form fields to three different paths.
 */
package app.network;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.api.SpeechRecognitionResponse;
import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.AiTliteBean;
import com.elvivan.tici.bean.AlipayParamsBean;
import com.elvivan.tici.bean.ArticleBean;
import com.elvivan.tici.bean.BannerBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.CopyCategoryBean;
import com.elvivan.tici.bean.CopyDetailsBean;
import com.elvivan.tici.bean.CopyListBean;
import com.elvivan.tici.bean.EarnBean;
import com.elvivan.tici.bean.GetEarningsBean;
import com.elvivan.tici.bean.GetEquityBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.bean.LiveStickerDefaultBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.bean.MaterialCategoryBean;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.bean.MyTeamDataBean;
import com.elvivan.tici.bean.NormalVipBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.PromptSchoolBean;
import com.elvivan.tici.bean.QrAndWaterBean;
import com.elvivan.tici.bean.QuestionBean;
import com.elvivan.tici.bean.ResolutionConfigBean;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.SwitchConfigBean;
import com.elvivan.tici.bean.TeamBean;
import com.elvivan.tici.bean.TiciConfigBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.bean.VIPCenter2CommentBean;
import com.elvivan.tici.bean.VipCenter2Bean;
import com.elvivan.tici.bean.VipCenterUserCommentBean;
import com.elvivan.tici.bean.VipPackageBean;
import com.elvivan.tici.bean.VirtualBackgroundTabBean;
import com.elvivan.tici.bean.WebsiteConfigBean;
import com.elvivan.tici.bean.WechatParamsBean;
import com.elvivan.tici.fictitious.VirtualBackgroundInfoBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;
import com.elvivan.tici.ve.bean.CaptionFontStyleBean;
import com.elvivan.tici.ve.bean.IPMarkInfoBean;
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean;
import com.elvivan.tici.bean.ParseLinkBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The server API of the models (Retrofit, relative to ApiClient's base URL). Each endpoint path is
 * named after what the request does; reads are GET with query parameters, writes are form POSTs,
 * uploads multipart POSTs.
 */
public interface ApiService {

    @GET("getVipAlipayParams")
    Observable<ApiResponse<AlipayParamsBean>> a1(@Query("type") int type, @Query("payMethod") String payMethod, @Query("code") String code);

    /**
     * A plain POST with no parameters and no form encoding, so Retrofit sends an empty request
     * body. reportShare, saveVideoRemind, sendRawRequest and sendVoidRequest are built the same
     * way.
     */
    @POST("activate")
    Observable<ApiResponse<Void>> activate();

    /**
     * Every field here is a primitive, so all eight are always written to the form body, zeros
     * included. logCynotroUsage and uploadCynotroLog declare the same names and types in the same
     * order and differ only in path.
     */
    @FormUrlEncoded @POST("addCynotroLog")
    Observable<ApiResponse<Void>> addCynotroLog(@Field("type") int type, @Field("platform") int platform, @Field("cynotro_id") int cynotro_id, @Field("starttime") long starttime, @Field("endtime") long endtime, @Field("use_time") long use_time, @Field("beauty") int beauty, @Field("mode") int mode);

    @GET("checkMember")
    Observable<ApiResponse<CheckMemberBean>> checkMember(@Query("type") String type);

    /**
     * Both values are Strings. Retrofit leaves a null query value out of the URL rather than
     * sending it empty.
     */
    @GET("checkVersion")
    Observable<ApiResponse<CheckVersionBean>> checkVersion(@Query("versionName") String versionName, @Query("android") String android);

    /**
     * createWechatOrder takes the same three fields. Only the path and the payload type differ,
     * WechatParamsBean instead of AlipayParamsBean. A null mobile or skynet_id is left out of the
     * form body.
     */
    @FormUrlEncoded @POST("createAlipayOrder")
    Observable<ApiResponse<AlipayParamsBean>> createAlipayOrder(@Field("goodsId") int goodsId, @Field("mobile") String mobile, @Field("skynet_id") String skynet_id);

    @FormUrlEncoded @POST("createWechatOrder")
    Observable<ApiResponse<WechatParamsBean>> createWechatOrder(@Field("goodsId") int goodsId, @Field("mobile") String mobile, @Field("skynet_id") String skynet_id);

    @GET("getVipBannerSuperVip")
    Observable<ApiResponse<SuperVipBean>> d1();

    /**
     * ApiResponse is used as a raw type here, so the response type gives no payload type for data.
     * getCommonData, getShareText, movePrompt, sendCode, sendRawRequest, uploadVipCenterLog and
     * others use the same raw form.
     */
    @FormUrlEncoded @POST("deleteBook")
    Observable<ApiResponse> deleteBook(@Field("bookId") int bookId);

    @Multipart @POST("extractAudio")
    Observable<ApiResponse<List<AudioExtractionInfoBean>>> extractAudio(@Part MultipartBody.Part audioFile, @PartMap HashMap<String, String> prams);

    @GET("getVipBannerImage")
    Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> F0(@Query("position") int position);

    @GET("fetchBanners")
    Observable<ApiResponse<List<BannerBean>>> fetchBanners();

    @GET("fetchPrompt")
    Observable<ApiResponse<PromptBookBean>> fetchPrompt(@Query("id") String id);

    /**
     * Query parameters are appended in declaration order, giving special, then pageSize, then
     * page, in the URL.
     */
    @GET("fetchPrompts")
    Observable<ApiResponse<List<PromptBookBean>>> fetchPrompts(@Query("special") String special, @Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * Same multipart shape as extractAudio: one prebuilt audio part, followed by one text part per
     * map entry.
     */
    @Multipart @POST("generateSubtitles")
    Observable<ApiResponse<List<AudioExtractionInfoBean>>> generateSubtitles(@Part MultipartBody.Part audio, @PartMap HashMap<String, String> data);

    @GET("getAboutAgreement")
    Observable<ApiResponse<AgreementBean>> getAboutAgreement();

    /**
     * The response uses SpeechRecognitionResponse with an Object payload, so no bean type shapes
     * the data. All three values go into the URL query string.
     */
    @GET("getAccessToken")
    Observable<SpeechRecognitionResponse<Object>> getAccessToken(@Query("grant_type") String grant_type, @Query("client_id") String client_id, @Query("client_secret") String client_secret);

    @GET("getAdvertisePublic")
    Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getAdvertisePublic(@Query("posId") int posId);

    @GET("getAgreement")
    Observable<ApiResponse<AgreementBean>> getAgreement();

    @GET("getAgreementDetail")
    Observable<ApiResponse<AgreementBean>> getAgreementDetail();

    /**
     * Five int filters are always sent, zeros included. The payload is requested as a String
     * rather than as a bean.
     */
    @GET("getAiHomeCount")
    Observable<ApiResponse<String>> getAiHomeCount(@Query("city") int city, @Query("countryId") int countryId, @Query("age") int age, @Query("pageSize") int pageSize, @Query("page") int page);

    @GET("getAiTliteList")
    Observable<ApiResponse<List<AiTliteBean>>> getAiTliteList();

    @GET("getAlipayParams")
    Observable<ApiResponse<AlipayParamsBean>> getAlipayParams(@Query("id") int id, @Query("codeId") String codeId, @Query("event") String event);

    @GET("getArticle")
    Observable<ApiResponse<ArticleBean>> getArticle(@Query("id") int id);

    /**
     * Same path as the overload below. Only this one sends type, so with the other overload the
     * server sees no type parameter at all, not a zero.
     */
    @GET("getBanner")
    Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getBanner(@Query("type") int type);

    /**
     * The overload without parameters: a GET to getBanner with no query string.
     */
    @GET("getBanner")
    Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getBanner();

    @GET("getBannerImage")
    Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getBannerImage(@Query("sys_husker_sort") int sys_husker_sort);

    @GET("getBlackDiamondVIPData")
    Observable<ApiResponse<VipCenter2Bean>> getBlackDiamondVIPData();

    @GET("getCommonData")
    Observable<ApiResponse> getCommonData();

    @GET("getCopyCategories")
    Observable<ApiResponse<List<CopyCategoryBean>>> getCopyCategories();

    @GET("getCopyDetails")
    Observable<ApiResponse<CopyDetailsBean>> getCopyDetails(@Query("id") int id);

    /**
     * The list comes back as a String payload rather than as a typed list. getRangeCopyList,
     * searchCopyList and getMusicList do the same.
     */
    @GET("getCopyList")
    Observable<ApiResponse<String>> getCopyList(@Query("type") int type, @Query("page") int page);

    @GET("getCopyListByKey")
    Observable<ApiResponse<List<CopyListBean>>> getCopyListByKey(@Query("key") String key);

    /**
     * The payload is a boxed Integer, so the value it carries may be null. getIntegerConfig has
     * the same payload type.
     */
    @GET("getCopySwitch")
    Observable<ApiResponse<Integer>> getCopySwitch();

    /**
     * offset, page and limit are all primitive and always sent together. getLiveStickers declares
     * the same three parameters in the same order.
     */
    @GET("getDefaultStickers")
    Observable<ApiResponse<ArrayList<LiveStickerDefaultBean>>> getDefaultStickers(@Query("offset") int offset, @Query("page") int page, @Query("limit") int limit);

    /**
     * Each map entry becomes one query parameter. The HashMap's iteration order decides their
     * order in the URL, and a null key or value fails when the request is built.
     */
    @GET("getEarnings")
    Observable<ApiResponse<GetEarningsBean>> getEarnings(@QueryMap HashMap<String, String> map);

    @GET("getEquity")
    Observable<ApiResponse<GetEquityBean>> getEquity(@QueryMap HashMap<String, String> map);

    @GET("getFaceResult")
    Observable<ApiResponse<String>> getFaceResult(@Query("wxPic") String wxPic, @Query("type") int type);

    @GET("getIntegerConfig")
    Observable<ApiResponse<Integer>> getIntegerConfig();

    /**
     * Same path as the overload below it. This one adds the type query parameter.
     */
    @GET("getIxbeLia")
    Observable<ApiResponse<IxbeLiaBean>> getIxbeLia(@Query("type") int type);

    @GET("getIxbeLia")
    Observable<ApiResponse<IxbeLiaBean>> getIxbeLia();

    @GET("getJtArticle")
    Observable<ApiResponse<String>> getJtArticle();

    @GET("getLiveStickers")
    Observable<ApiResponse<ArrayList<LiveStickerDefaultBean>>> getLiveStickers(@Query("offset") int offset, @Query("page") int page, @Query("limit") int limit);

    /**
     * aiTaskId is an int, so the task id is always sent. The status comes back as a String
     * payload.
     */
    @GET("getMakingStatus")
    Observable<ApiResponse<String>> getMakingStatus(@Query("aiTaskId") int aiTaskId);

    @GET("getMaterialCategories")
    Observable<ApiResponse<ArrayList<MaterialCategoryBean>>> getMaterialCategories();

    @GET("getMaterialCategoryTree")
    Observable<ApiResponse<ArrayList<MaterialCategoryBean>>> getMaterialCategoryTree();

    @GET("getMaterialPackage")
    Observable<ApiResponse<MaterialPackageItemBean>> getMaterialPackage(@Query("id") int id);

    /**
     * id, page and limit are always sent. getMaterialPackagesByTag has the same paging parameters
     * but sends tagId in place of id.
     */
    @GET("getMaterialPackagesByCategory")
    Observable<ApiResponse<ArrayList<MaterialPackageItemBean>>> getMaterialPackagesByCategory(@Query("id") int id, @Query("page") int page, @Query("limit") int limit);

    @GET("getMaterialPackagesByTag")
    Observable<ApiResponse<ArrayList<MaterialPackageItemBean>>> getMaterialPackagesByTag(@Query("tagId") int tagId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Builds its query from a map, like getEarnings. The same null-entry rule applies.
     */
    @GET("getMyTeamData")
    Observable<ApiResponse<MyTeamDataBean>> getMyTeamData(@QueryMap HashMap<String, String> map);

    @GET("getNormalVip")
    Observable<ApiResponse<NormalVipBean>> getNormalVip();

    @GET("getPrivacyPolicy")
    Observable<ApiResponse<AgreementBean>> getPrivacyPolicy();

    /**
     * at and row are boxed Integers: a null leaves that parameter out of the URL. page is
     * primitive and always present, even when it is zero.
     */
    @GET("getPromptBook")
    Observable<ApiResponse<PromptBookBean>> getPromptBook(@Query("at") Integer at, @Query("page") int page, @Query("row") Integer row, @Query("text") String text, @Query("ordered_field") String ordered_field);

    /**
     * Same path as the overload below it. This one sends keyword, page and pageSize, and a null
     * keyword is dropped.
     */
    @GET("getPromptBookList")
    Observable<ApiResponse<List<PromptBookBean>>> getPromptBookList(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The overload with no parameters, hitting the same getPromptBookList path.
     */
    @GET("getPromptBookList")
    Observable<ApiResponse<List<PromptBookBean>>> getPromptBookList();

    @GET("getPromptBookPage")
    Observable<ApiResponse<List<PromptBookBean>>> getPromptBookPage(@Query("type") int type, @Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("page") int page);

    @GET("getPromptMessage")
    Observable<ApiResponse<String>> getPromptMessage();

    @GET("getPromptSchoolList")
    Observable<ApiResponse<List<PromptSchoolBean>>> getPromptSchoolList(@Query("keyword") String keyword, @Query("history") int history, @Query("size") int size, @Query("page") int page);

    /**
     * getSharePromptSchools declares the same str, page, size and choice parameters in this order
     * and differs only in path.
     */
    @GET("getPromptSchools")
    Observable<ApiResponse<List<PromptSchoolBean>>> getPromptSchools(@Query("str") String str, @Query("page") int page, @Query("size") int size, @Query("choice") int choice);

    @GET("getQrAndWater")
    Observable<ApiResponse<QrAndWaterBean>> getQrAndWater();

    @GET("getQuestions")
    Observable<ApiResponse<List<QuestionBean>>> getQuestions(@Query("id") int id);

    @GET("getRangeCopyList")
    Observable<ApiResponse<String>> getRangeCopyList(@Query("start") int start, @Query("end") int end);

    /**
     * type is always sent. A null key is left out of the URL.
     */
    @GET("getResolutionConfig")
    Observable<ApiResponse<ResolutionConfigBean>> getResolutionConfig(@Query("type") int type, @Query("key") String key);

    @GET("getRetainGoodsId")
    Observable<ApiResponse<String>> getRetainGoodsId();

    @GET("getShareInfo")
    Observable<ApiResponse<ShareBean>> getShareInfo();

    /**
     * Same parameter list as getPromptSchools, sent to a different path.
     */
    @GET("getSharePromptSchools")
    Observable<ApiResponse<List<PromptSchoolBean>>> getSharePromptSchools(@Query("str") String str, @Query("page") int page, @Query("size") int size, @Query("choice") int choice);

    @GET("getShareText")
    Observable<ApiResponse> getShareText();

    @GET("getShortCutList")
    Observable<ApiResponse<ArrayList<ShortCutInfoBean>>> getShortCutList();

    @GET("getShortCuts")
    Observable<ApiResponse<ArrayList<ShortCutInfoBean>>> getShortCuts();

    @GET("getSuperVip2Data")
    Observable<ApiResponse<VipCenter2Bean>> getSuperVip2Data();

    @GET("getSwitchConfig")
    Observable<ApiResponse<SwitchConfigBean>> getSwitchConfig();

    /**
     * Takes a query map like getTeams below. Both declare the same payload type, TeamBean, for two
     * different paths.
     */
    @GET("getTeamList")
    Observable<ApiResponse<TeamBean>> getTeamList(@QueryMap HashMap<String, String> map);

    @GET("getTeams")
    Observable<ApiResponse<TeamBean>> getTeams(@QueryMap HashMap<String, String> map);

    @GET("getTiciConfig")
    Observable<ApiResponse<TiciConfigBean>> getTiciConfig();

    @GET("getToken")
    Observable<ApiResponse<Object>> getToken();

    @GET("getUserAgreement")
    Observable<ApiResponse<AgreementBean>> getUserAgreement();

    @GET("getUserConfig")
    Observable<ApiResponse<UserConfigBean>> getUserConfig();

    /**
     * getUserInfo with a userId reaches a different path, getUserInfo, but returns the same
     * UserInfoBean payload.
     */
    @GET("getUserDetail")
    Observable<ApiResponse<UserInfoBean>> getUserDetail(@Query("userId") String userId);

    /**
     * Same path as the overload below. This one sends no userId.
     */
    @GET("getUserInfo")
    Observable<ApiResponse<UserInfoBean>> getUserInfo();

    /**
     * If userId is null, Retrofit drops the query parameter, so the URL matches the overload
     * without parameters.
     */
    @GET("getUserInfo")
    Observable<ApiResponse<UserInfoBean>> getUserInfo(@Query("userId") String userId);

    @GET("getVeBackgroundList")
    Observable<ApiResponse<List<VeBackgroundInfoBean>>> getVeBackgroundList(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * All four ints are always sent. state and videoMakeRatio come before page and limit.
     */
    @GET("getVeBackgroundListByRatio")
    Observable<ApiResponse<List<VeBackgroundInfoBean>>> getVeBackgroundListByRatio(@Query("state") int state, @Query("videoMakeRatio") int videoMakeRatio, @Query("page") int page, @Query("limit") int limit);

    @GET("getVideoAdvertise")
    Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getVideoAdvertise();

    @GET("getVipCenterCommentList")
    Observable<ApiResponse<List<VIPCenter2CommentBean>>> getVipCenterCommentList();

    /**
     * pageIndex is a long while pageSize is an int. Both are written as decimal text in the URL.
     */
    @GET("getVirtualBackgrounds")
    Observable<ApiResponse<List<VirtualBackgroundInfoBean>>> getVirtualBackgrounds(@Query("type") int type, @Query("pageIndex") long pageIndex, @Query("pageSize") int pageSize);

    @GET("getVirtualBackgroundTabs")
    Observable<ApiResponse<List<VirtualBackgroundTabBean>>> getVirtualBackgroundTabs();

    /**
     * Of the three getVirtualList methods, only this one sends page. getVirtualListByCallback and
     * getVirtualListPage send only id, back_id and callback_mode.
     */
    @GET("getVirtualList")
    Observable<ApiResponse<List<LiveVirtualDefaultBean>>> getVirtualList(@Query("id") int id, @Query("back_id") long back_id, @Query("page") int page, @Query("callback_mode") int callback_mode);

    @GET("getVirtualListByCallback")
    Observable<ApiResponse<List<LiveVirtualDefaultBean>>> getVirtualListByCallback(@Query("id") int id, @Query("back_id") long back_id, @Query("callback_mode") int callback_mode);

    @GET("getVirtualListPage")
    Observable<ApiResponse<List<LiveVirtualDefaultBean>>> getVirtualListPage(@Query("id") int id, @Query("back_id") long back_id, @Query("callback_mode") int callback_mode);

    @GET("getWebsiteConfig")
    Observable<ApiResponse<WebsiteConfigBean>> getWebsiteConfig();

    @GET("getWechatParams")
    Observable<ApiResponse<WechatParamsBean>> getWechatParams(@Query("id") int id, @Query("codeId") String codeId, @Query("event") String event);

    @GET("getVipPackages")
    Observable<ApiResponse<VipPackageBean>> k0();

    /**
     * Same eight form fields as addCynotroLog and uploadCynotroLog, posted to logCynotroUsage.
     */
    @FormUrlEncoded @POST("logCynotroUsage")
    Observable<ApiResponse<Void>> logCynotroUsage(@Field("type") int type, @Field("platform") int platform, @Field("cynotro_id") int cynotro_id, @Field("starttime") long starttime, @Field("endtime") long endtime, @Field("use_time") long use_time, @Field("beauty") int beauty, @Field("mode") int mode);

    /**
     * register takes the same three fields. A null referrerUid is left out of the form body rather
     * than sent empty.
     */
    @FormUrlEncoded @POST("login")
    Observable<ApiResponse<UserInfoBean>> login(@Field("loginAccount") String loginAccount, @Field("authCode") String authCode, @Field("referrerUid") String referrerUid);

    /**
     * Both positions are primitive ints, so they are always posted, zeros included.
     */
    @FormUrlEncoded @POST("movePrompt")
    Observable<ApiResponse> movePrompt(@Field("fromPosition") int fromPosition, @Field("toPosition") int toPosition);

    @GET("getVipWechatParams")
    Observable<ApiResponse<WechatParamsBean>> p0(@Query("type") int type, @Query("payMethod") String payMethod, @Query("code") String code);

    @GET("parseLink")
    Observable<ApiResponse<ParseLinkBean>> parseLink(@Query("link") String link);

    @GET("checkMemberById")
    Observable<ApiResponse<CheckMemberBean>> q(@Query("memberId") String memberId);

    @GET("loadIxbeLia")
    Observable<ApiResponse<IxbeLiaBean>> q0();

    /**
     * The audio travels as base64 text inside a form field. Form encoding escapes the base64
     * characters plus, slash and equals, so the body grows beyond the base64 length. The response
     * is typed like getAccessToken.
     */
    @FormUrlEncoded @POST("recognizeText")
    Observable<SpeechRecognitionResponse<Object>> recognizeText(@Field("base64Audio") String base64Audio, @Field("accessToken") String accessToken);

    /**
     * The payload is a String, the text the server returns for the redeemed code.
     */
    @FormUrlEncoded @POST("redeemCode")
    Observable<ApiResponse<String>> redeemCode(@Field("code") String code);

    /**
     * Same three fields as login, posted to register, with the same UserInfoBean payload type.
     */
    @FormUrlEncoded @POST("register")
    Observable<ApiResponse<UserInfoBean>> register(@Field("loginAccount") String loginAccount, @Field("authCode") String authCode, @Field("referrerUid") String referrerUid);

    @POST("reportShare")
    Observable<ApiResponse<Void>> reportShare();

    @GET("getSuperVip")
    Observable<ApiResponse<SuperVipBean>> s0();

    /**
     * categoryId and subjectId are boxed: a null is left out of the form. pageNum is always
     * posted, so the form is never empty.
     */
    @FormUrlEncoded @POST("savePrompt")
    Observable<ApiResponse<PromptBookBean>> savePrompt(@Field("categoryId") Integer categoryId, @Field("pageNum") int pageNum, @Field("subjectId") Integer subjectId, @Field("titleKeyword") String titleKeyword, @Field("content") String content);

    @POST("saveVideoRemind")
    Observable<ApiResponse<IxbeLiaBean>> saveVideoRemind();

    /**
     * key, page and type are sent in that order. A null key is dropped from the query string.
     */
    @GET("searchCopyList")
    Observable<ApiResponse<String>> searchCopyList(@Query("key") String key, @Query("page") int page, @Query("type") int type);

    @GET("searchMaterialPackages")
    Observable<ApiResponse<ArrayList<MaterialPackageItemBean>>> searchMaterialPackages(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit, @Query("tagId") int tagId);

    @GET("searchPromptBooks")
    Observable<ApiResponse<List<PromptBookBean>>> searchPromptBooks(@Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * category, pageSize and page are always present. A null search string is left out.
     */
    @GET("searchPrompts")
    Observable<ApiResponse<List<PromptBookBean>>> searchPrompts(@Query("category") int category, @Query("search") String search, @Query("pageSize") int pageSize, @Query("page") int page);

    @FormUrlEncoded @POST("sendCode")
    Observable<ApiResponse> sendCode(@Field("loginAccount") String loginAccount);

    /**
     * Raw ApiResponse, while sendVoidRequest below declares data as Void. Both send an empty POST
     * body.
     */
    @POST("sendRawRequest")
    Observable<ApiResponse> sendRawRequest();

    @POST("sendVoidRequest")
    Observable<ApiResponse<Void>> sendVoidRequest();

    @FormUrlEncoded @POST("share")
    Observable<ApiResponse<ShareBean>> share(@Field("str") String str, @Field("str2") String str2);

    /**
     * The payload is typed Object, so no bean class shapes the data.
     */
    @FormUrlEncoded @POST("submitEquityCode")
    Observable<ApiResponse<Object>> submitEquityCode(@Field("code") String code);

    /**
     * Each map entry becomes one form field. A null key or value fails when the request is built.
     * The payload is itself a raw ApiResponse.
     */
    @FormUrlEncoded @POST("submitFeedback")
    Observable<ApiResponse<ApiResponse>> submitFeedback(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded @POST("submitVideoLink")
    Observable<ApiResponse<Void>> submitVideoLink(@Field("link") String link);

    @GET("getVipPackagesAlt")
    Observable<ApiResponse<VipPackageBean>> T0();

    @GET("getTeamMessage")
    Observable<ApiResponse<String>> u0(@Query("teamId") String teamId);

    /**
     * A single prebuilt part. No map of text fields goes with it.
     */
    @Multipart @POST("uploadAudio")
    Observable<ApiResponse<PromptBookBean>> uploadAudio(@Part MultipartBody.Part file);

    /**
     * Parts follow parameter order: the map's text parts come first, then the image part.
     */
    @Multipart @POST("uploadCustomBackground")
    Observable<ApiResponse<String>> uploadCustomBackground(@PartMap HashMap<String, String> map, @Part MultipartBody.Part imagePart);

    /**
     * Third method with the same eight form fields, posted to uploadCynotroLog.
     */
    @FormUrlEncoded @POST("uploadCynotroLog")
    Observable<ApiResponse<Void>> uploadCynotroLog(@Field("type") int type, @Field("platform") int platform, @Field("cynotro_id") int cynotro_id, @Field("starttime") long starttime, @Field("endtime") long endtime, @Field("use_time") long use_time, @Field("beauty") int beauty, @Field("mode") int mode);

    /**
     * type is a String field here, unlike the int type fields of the logging methods above.
     * timeStamp is a long and is always sent.
     */
    @FormUrlEncoded @POST("uploadVipCenterLog")
    Observable<ApiResponse> uploadVipCenterLog(@Field("type") String type, @Field("timeStamp") long timeStamp);

    @GET("getEarns")
    Observable<ApiResponse<EarnBean>> V(@QueryMap HashMap<String, String> map);

    @GET("getVipUserComments")
    Observable<ApiResponse<List<VipCenterUserCommentBean>>> Z();

    @GET("reportEvent")
    Observable<ApiResponse> z0(@Query("eventId") String eventId, @Query("millSecond") long millSecond);

    /**
     * page is always sent. The music list arrives as a String payload.
     */
    @GET("getMusicList")
    Observable<ApiResponse<String>> getMusicList(@Query("page") int page);

    @GET("getCaptionFontList")
    Observable<ApiResponse<List<CaptionFontStyleBean>>> getCaptionFontList();

    /**
     * page and limit are always present. The payload is a list of IPMarkInfoBean.
     */
    @GET("getIpMarkList")
    Observable<ApiResponse<List<IPMarkInfoBean>>> getIpMarkList(@Query("page") int page, @Query("limit") int limit);
}
