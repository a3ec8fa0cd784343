package app.copywriting.presenter;

import com.elvivan.tici.copywriting.KevinDetailsActivity;

import k.b.b.a.a;

//用闭包中保存的参数调用 Activity 的方法
public class KevinDetailsCall extends a {

    /**
     * It captures the activity and the k.b.a.a value in that order, as c reads them.
     */
    public KevinDetailsCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object c(Object[] objects) {
        // The saved state is read rather than the objects argument.
        Object[] state = a;
        KevinDetailsActivity.enqueueVideoDownload((KevinDetailsActivity) state[0], (k.b.a.a) state[1]);
        return null;
    }
}
