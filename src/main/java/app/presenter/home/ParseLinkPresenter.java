/*
 * Abstract presenter contract over ParseLinkView and ParseLinkModel: check membership by token and
 * parse a video share link.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class ParseLinkPresenter extends BasePresenter<ParseLinkView, ParseLinkModel> {
    public ParseLinkPresenter(ParseLinkView view, ParseLinkModel model) {
        super(view, model);
    }

    public abstract void checkMember(String token);

    public abstract void parseLink(String link);
}
