/*
 * Base presenter that pairs a view, held only through a SoftReference, with a strongly held model
 * that subclasses reach through getView() and getModel().
 */
package app.base.view;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    /**
     * 这里要注意这个引用，为软引用
     */
    public Reference<V> mViewRef;
    public M mModel;

    public BasePresenter(V view, M model) {
        mViewRef = new SoftReference<>(view);
        mModel = model;
    }

    /**
     * 获取View
     */
    public V getView() {
        // Returns null once detachView() or the garbage collector has cleared the reference, so
        // callers that dereference it directly can throw.
        return mViewRef.get();
    }

    public M getModel() {
        return mModel;
    }


    /**
     * 判断是否与View建立关联
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 解除关联
     */
    public void detachView() {
        if (mViewRef != null) {
            // Clears the reference rather than the field, so later getView() calls return null and
            // isViewAttached() returns false.
            mViewRef.clear();
        }
    }
}
