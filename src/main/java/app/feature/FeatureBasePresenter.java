/*
 * Abstract presenter for the feature screen that fixes its view and model types and declares the
 * membership check, the reminder, the banner and the audio-extraction requests.
 */
package app.feature;

import app.base.view.BasePresenter;

public abstract class FeatureBasePresenter extends BasePresenter<FeatureView, FeatureModel> {
    public FeatureBasePresenter(FeatureView view, FeatureModel model) {
        super(view, model);
    }

    /**
     * 检测用户VIP状态
     */
    public abstract void checkMember(String code);

    /**
     * VIP提醒信息
     */
    public abstract void loadIxbeLia();

    /**
     * 加载广告信息
     */
    public abstract void loadBanner();

    /**
     * Sends the audio file found at path, together with tid, for subtitle generation.
     */
    public abstract void extractAudio(String path, String tid);


}
