/*
 * Detail screen view contract that adds only a callback for a successful book deletion.
 */
package app.prompt.member;

import app.base.view.BaseView;

public interface PromptDetailView extends BaseView {
    void onDeleted();
}
