/*
 * Holds a user configuration payload made of a three-slot banner and a list of sponsor-user
 * strings, with each banner slot described by an ImgBean. The types nest: UserConfigBean owns one
 * BannerBean, which owns the ImgBean slots one, two and three. Besides plain accessors, ImgBean
 * carries the click behaviour for a slot: gotoTarget reads the slot's integer type and, using
 * other fields of the same ImgBean as arguments, opens a screen, shows a browser chooser, calls
 * openCustomerService or sends a broadcast. Fields are public and mutable, so whatever was last
 * set, through a setter or directly, is what gotoTarget sees.
 */
package com.elvivan.tici.bean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.face.FirstGoActivity;
import com.elvivan.tici.home.WebViewActivity;
import com.elvivan.tici.main.AgentWebViewActivity;
import com.elvivan.tici.mine.PartnerIntroduceActivity;
import com.elvivan.tici.mine.QuestionDetailsActivity;
import com.elvivan.tici.mine.QuestionListActivity;

import app.util.AppSettings;
import app.wechat.WxAuthClient;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class UserConfigBean {

    /**
     * Banner with up to three image slots; it stays null until set, and getBanner returns it
     * unchanged.
     */
    public BannerBean banner;
    /**
     * Sponsor entries as plain strings; the getter returns this same list object, so a caller that
     * modifies it changes this bean's state.
     */
    public List<String> sponsor_user;


    public BannerBean getBanner() {
        return banner;
    }

    public List<String> getSponsor_user() {
        return sponsor_user;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setSponsor_user(List<String> sponsor_user) {
        this.sponsor_user = sponsor_user;
    }


    /**
     * The three slots are named fields rather than a list, so code that wants all of them must
     * read one, two and three individually.
     */
    public static class BannerBean {
        public ImgBean one;
        public ImgBean three;
        public ImgBean two;

        public ImgBean getOne() {
            return one;
        }

        public ImgBean getThree() {
            return three;
        }

        public ImgBean getTwo() {
            return two;
        }

        public void setOne(ImgBean one) {
            this.one = one;
        }

        public void setThree(ImgBean three) {
            this.three = three;
        }

        public void setTwo(ImgBean two) {
            this.two = two;
        }

        /**
         * One banner or ad slot, whose type decides which other fields matter on click: 6 uses
         * gh_id, path, enterprise_id and customer_server_id; 5 and 7 use url, and 5 also uses
         * name; 4 uses resources_id.
         */
        public static class ImgBean {

            public String action;
            public int advertise_position_id;
            public String name;
            public String content;
            public String customer_server_id;
            /**
             * Selects the branch in gotoTarget; the handled values are 1, 3, 4, 5, 6, 7 and 8, and
             * any other value, including the default 0, makes gotoTarget do nothing.
             */
            public int type;
            public int id;
            public int resources_id;
            public String url;
            public String image;
            public String image_text;
            public String gh_id;
            public String path;
            public String enterprise_id;
            public String firstLoginAdShow;


            public String getAction() {
                return action;
            }

            public int getAdvertise_position_id() {
                return advertise_position_id;
            }

            public String getContent() {
                return content;
            }

            public String getCustomer_server_id() {
                return customer_server_id;
            }

            public String getEnterprise_id() {
                return enterprise_id;
            }

            public String getFirstLoginAdShow() {
                return firstLoginAdShow;
            }

            public String getGh_id() {
                return gh_id;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImage_text() {
                return image_text;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                // Turns a null or empty path into the empty string, so the type 6 branch never
                // passes a null path; the other String getters return null as stored.
                if(TextUtils.isEmpty(path))
                {
                    return "";
                }
                return path;
            }

            public int getResources_id() {
                return resources_id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void gotoTarget(Context context)
            {
                // Logs type, the app id from AppSettings, gh_id and the normalised path, then
                // delegates with isAgent false, so through this overload type 5 always opens
                // WebViewActivity.
                LogUtils.d("点击了联系我们的按钮","2222",type, AppSettings.getWechatAppId(), getGh_id(),getPath());
                gotoTarget(context,false);
            }


            public void gotoTarget(Context context,boolean isAgent)
            {
                // isAgent is read only in the type 5 branch; every other branch behaves the same
                // for both overloads.
                switch (type)
                {
                    case 6:
                        // 点击看看微信客服
                        LogUtils.d("看看客服url",getEnterprise_id(),getCustomer_server_id());
                        // Passes the app id from AppSettings together with this slot's gh_id,
                        // normalised path, enterprise_id and customer_server_id; the last two are
                        // passed exactly as stored, possibly null.
                        WxAuthClient.getInstance(context).openCustomerService(
                                AppSettings.getWechatAppId(),getGh_id(),getPath(),getEnterprise_id(),getCustomer_server_id());
                        break;

                    case 7:
                        // 点击跳转其他网址
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getUrl()));
                        // Wrapping the VIEW intent in createChooser makes the system show the app
                        // picker every time, even when a default browser is set.
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        break;
                        case 8:
                            // 点了视频换脸
                            if(AppSettings.isFirstFace())
                            {
                                ActivityUtils.startActivity(FirstGoActivity.class);
                                AppSettings.setFirstFace(false);
                            }
                            context.sendBroadcast(new Intent("go_to_face_action"));
                            break;

                    case 5:
                        // 打开文章信息
                        if(isAgent)
                            AgentWebViewActivity.start(context,getUrl());
                       else
                            WebViewActivity.launcher.openUrl(context,getUrl(),getName());
                        break;

                        case 3:
                        // 点击了消息通知
                        Intent questionListIntent = new Intent(context, QuestionListActivity.class);
                        // Extra "type" is always 0 from this branch.
                        questionListIntent.putExtra("type",0);
                        ActivityUtils.startActivity(questionListIntent);
                        break;

                    case 4:
                        // 点击了消息详情
                        QuestionDetailsActivity.launch(context,getResources_id(),"");
                        break;

                    case 1:
                        // 点击了合作专区
                        ActivityUtils.startActivity(PartnerIntroduceActivity.class);
                        break;
                }

            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setAdvertise_position_id(int advertise_position_id) {
                this.advertise_position_id = advertise_position_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCustomer_server_id(String customer_server_id) {
                this.customer_server_id = customer_server_id;
            }

            public void setEnterprise_id(String enterprise_id) {
                this.enterprise_id = enterprise_id;
            }

            public void setFirstLoginAdShow(String firstLoginAdShow) {
                this.firstLoginAdShow = firstLoginAdShow;
            }

            public void setGh_id(String gh_id) {
                this.gh_id = gh_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImage_text(String image_text) {
                this.image_text = image_text;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setResources_id(int resources_id) {
                this.resources_id = resources_id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }


        }
    }
}
