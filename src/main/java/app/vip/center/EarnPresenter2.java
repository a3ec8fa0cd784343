/*
 * Abstract presenter binding an EarnView to an EarnModel; subclasses supply getEarns with a page,
 * an int position and a type.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class EarnPresenter2 extends BasePresenter<EarnView, EarnModel> {

    public EarnPresenter2(EarnView view, EarnModel model) {
        super(view, model);
    }

    public abstract void getEarns(String page, int position, String type);

}
