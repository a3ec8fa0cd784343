package app.cynotro.presenter;

import com.elvivan.tici.bean.CynotroLog;

import app.base.view.BasePresenter;

/**
 * Contract for the cynotro screen. Each load method reports to CynotroView only through the matching
 * show or set callback.
 */
public abstract class CynotroPresenter extends BasePresenter<CynotroView, CynotroModel> {

    public CynotroPresenter(CynotroView view, CynotroModel model) {
        super(view, model);
    }

    public abstract void loadBanner(int type);

    public abstract void loadPromptMessage();

    /**
     * The value passed here comes back unchanged as the status argument of
     * CynotroView.showIxbeLia.
     */
    public abstract void loadIxbeLia(int type);

    public abstract void loadTiciConfig();

    public abstract void uploadCynotroLog(CynotroLog cynotroLog);
}
