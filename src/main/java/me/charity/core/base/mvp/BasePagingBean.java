package me.charity.core.base.mvp;

import java.util.List;

/**
 * One page of a paged list as the server sends it (the {@code data} of a paged response):
 * page number and size, totals, the items and whether a next page exists. {@code nothing} is
 * the server's flag for "no content at all".
 */
public class BasePagingBean<T> {

    private int pageNum;
    private int pageSize;
    private int size;
    private long total;
    private int pages;
    private boolean hasNextPage;
    private boolean nothing;
    private List<T> list;
    /** Set by the preview lists, which page both ways from a given item. */
    private boolean hasprepage;
    private boolean hasnextpage;

    public BasePagingBean() {
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean getNothing() {
        return nothing;
    }

    public void setNothing(boolean nothing) {
        this.nothing = nothing;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Items on this page. */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean getHasprepage() {
        return hasprepage;
    }

    public void setHasprepage(boolean hasprepage) {
        this.hasprepage = hasprepage;
    }

    public boolean getHasnextpage() {
        return hasnextpage;
    }

    public void setHasnextpage(boolean hasnextpage) {
        this.hasnextpage = hasnextpage;
    }
}
