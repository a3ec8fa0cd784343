/*
 * Holds one banner item as parsed data, and gotoTarget turns its type code into an action:
 * starting a screen, opening a web page, a customer-service chat, an external browser, or the face
 * section. gotoTarget reads other fields according to type: resources_id for type 4, url and name
 * for 5, the chat identifiers for 6, and url for 7. A type without a case, such as 2, does
 * nothing.
 */
package com.elvivan.tici.bean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elvivan.tici.face.FirstGoActivity;
import com.elvivan.tici.home.WebViewActivity;
import com.elvivan.tici.mine.PartnerIntroduceActivity;
import com.elvivan.tici.mine.QuestionDetailsActivity;
import com.elvivan.tici.mine.QuestionListActivity;

import app.util.AppSettings;
import app.wechat.WxAuthClient;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {

    public int id;
    public int type;//类型（1:跳转合伙人，3:跳转问答列表，4:问答详情，5:跳转h5链接，6：小程序客服，7:外部浏览器打开，8：进入face页）
    public String name;
    public String image;
    public int resources_id;
    public String image_text;
    public String url;

    public String gh_id;
    public String path;
    public String enterprise_id;

    public String customer_server_id;

    public String getCustomer_server_id() {
        return customer_server_id;
    }

    public void setCustomer_server_id(String serverId) {
        this.customer_server_id = serverId;
    }

    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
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
        // Returns an empty string in place of null or empty, so callers always get a non-null
        // path; type 6 passes it straight on.
        return TextUtils.isEmpty(path) ? "" : path;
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

    /**
     * Returns image_text rather than image; the image field is not used by this method.
     */
    public Object getXBannerUrl(){
        return image_text;
    }

    public void setPath(String path) {
        this.path = path;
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

    public void setResources_id(int resources_id) {
        this.resources_id = resources_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void gotoTarget(Context context){
        // Only types 1, 3, 4, 5, 6, 7 and 8 have cases. Any other value, including 0 from an unset
        // field, reaches default and nothing happens.
        switch (type){
            case 1:
                com.blankj.utilcode.util.ActivityUtils.startActivity(PartnerIntroduceActivity.class);
                break;
            case 3: {
                Intent intent = new Intent(context, QuestionListActivity.class);
                intent.putExtra("type", 0);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                break;
            }
            case 4:
                // Passes resources_id with an empty string as the third argument.
                QuestionDetailsActivity.launch(context, getResources_id(), "");
                break;
            case 5:
                WebViewActivity.launcher.openUrl(context, getUrl(), getName());
                break;
            case 6:
                // Combines the app-wide WeChat app id with this banner's gh_id, its path (never
                // null, through getPath), enterprise_id and customer_server_id.
                WxAuthClient.getInstance(context).openCustomerService(AppSettings.getWechatAppId(),getGh_id(),getPath(),getEnterprise_id(),getCustomer_server_id());
                break;
            case 7: {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));//Url 就是你要打开的网址
                // Wraps the view intent in a chooser, so the user picks the app that opens url
                // even when a default is set.
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                break;
            }
            case 8:
                // FirstGoActivity is shown only while the first-face flag is set. Clearing the
                // flag right after starting it means later type 8 banners skip that screen.
                if (AppSettings.isFirstFace()) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(FirstGoActivity.class);
                    AppSettings.setFirstFace(false);
                }
                // Sent every time for type 8, whether or not FirstGoActivity was started.
                context.sendBroadcast(new Intent("go_to_face_action"));
            default:break;
        }
    }
}
