/*
 * View callbacks for the app info presenter: a plain version message, a version-check result and
 * the website configuration.
 */
package app.vip.center;

import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.WebsiteConfigBean;

import app.base.view.BaseView;

public interface AppInfoView extends BaseView {
    void showVersionMessage(String message);

    void showVersionInfo(CheckVersionBean bean);

    void showWebsiteConfig(WebsiteConfigBean bean);
}
