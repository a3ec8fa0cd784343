package app.copywriting.presenter;

import com.elvivan.tici.copywriting.KevinDetailsActivity;

import org.aspectj.runtime.internal.AroundClosure;
//用闭包中保存的参数调用 Activity 的方法
public class KevinDetailsCall extends AroundClosure {

    /**
     * It captures the activity and the org.aspectj.lang.JoinPoint value in that order, as run reads them.
     */
    public KevinDetailsCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        // The saved state is read rather than the objects argument.
        Object[] state = this.state;
        KevinDetailsActivity.enqueueVideoDownload((KevinDetailsActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
