/*
 * Holds one prompt-book entry, which is either a single book or a folder, and is Serializable so
 * it can be passed whole. The isFolder flag drives getItemType, which a multi-item list adapter
 * reads to pick a row layout; a folder entry can carry child entries of the same type in
 * promptBookDTOList and a count in bookCount.
 */
package com.elvivan.module.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PromptBookBean implements MultiItemEntity , Serializable {

    /**
     * These are the values getItemType returns: 0 for a book entry and 1 for a folder entry.
     */
    public static final int TYPE_BOOK = 0;
    public static final int TYPE_FOLDER = 1;

    /**
     * content : string
     * id : string
     * isFolder : true
     * name : string
     * title : string
     * promptBookDTOList : []
     * bookCount:0;
     */
    private String name;

    private String content;

    private boolean isFolder;

    private String title;

    private String id;

    private String updateDate;

    /**
     * Holds nested entries of this same type, so a folder can list its books; it stays null until
     * set.
     */
    private ArrayList<PromptBookBean> promptBookDTOList;

    private int bookCount;

    private String folderId;
    private String folderName;

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    /**
     * A folder id of "0" means no folder.
     */
    public String getFolderId() {
        // Both null and "0" come back as null, so callers need only a null check; for example "0"
        // gives null while "12" gives "12".
        if (folderId == null || folderId.equals("0")) {
            return null;
        }
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
        // The name is also copied into title, and getName reads title, so a later setTitle changes
        // what getName returns.
        title =name;
    }

    public String getName() {
        return title;
    }

    public boolean isFolder() {
        return isFolder;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


    public void setPromptBookDTOList(ArrayList<PromptBookBean> promptBookDTOList) {
        this.promptBookDTOList = promptBookDTOList;
    }

    public ArrayList<PromptBookBean> getPromptBookDTOList() {
        return promptBookDTOList;
    }


    @Override
    public int getItemType() {
        // When isFolder is true this gives TYPE_FOLDER (1); when it is false it gives TYPE_BOOK
        // (0).
        return isFolder?TYPE_FOLDER:TYPE_BOOK;
    }
}
