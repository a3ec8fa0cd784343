package app.cynotro.presenter;

import com.elvivan.tici.bean.TiciConfigBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;

import app.base.view.BaseView;

public interface CynotroView extends BaseView {

    /**
     * Receives an empty string when the request fails, so earlier text is cleared.
     */
    void setPromptMessage(String promptString);

    void showTiciConfig(TiciConfigBean data);

    /**
     * The status is the value given to loadIxbeLia, so the view can tell which request answered.
     */
    void showIxbeLia(int status, IxbeLiaBean data);

    void showBanner(UserConfigBean.BannerBean.ImgBean imgBean);
}
