package app.feature;

import app.base.view.BasePresenter;

import com.elvivan.tici.bean.CynotroLog;

/**
 * Presenter contract for the Cynotro screen, bound to CynotroView and CynotroModel.
 */
public abstract class CynotroBasePresenter extends BasePresenter<CynotroView, CynotroModel> {
    public CynotroBasePresenter(CynotroView view, CynotroModel model) {
        super(view, model);
    }

    /**
     * 获取用户信息
     */
    public abstract void fetchUserInfo();

    /**
     * 获取跳本提示信息
     */
    public abstract void fetchPrompt();

    /**
     * 保存跳本日志
     */
    public abstract void saveLog(CynotroLog log);
}
