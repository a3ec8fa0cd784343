/*
 * Declares the operations a folder screen's presenter must supply over PromptFolderView and
 * TranscribeModel: loading a folder's prompt and books, searching, and creating, renaming,
 * deleting and moving folders. Only the signatures are fixed here.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class FolderPresenterBase extends BasePresenter<PromptFolderView, TranscribeModel> {
    public FolderPresenterBase(PromptFolderView view, TranscribeModel model) {
        super(view, model);
    }

    public abstract void loadFolderPrompt(String folderId);

    public abstract void loadFolderBooks(String folder);

    public abstract void searchFolder(String keyword);

    public abstract void createFolder(String folderName);

    public abstract void renameFolder(String newName);

    public abstract void deleteFolder(String folderId);

    public abstract void moveFolder(String bookId);
}
