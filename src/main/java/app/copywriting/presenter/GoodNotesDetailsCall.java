package app.copywriting.presenter;

import com.elvivan.tici.copywriting.GoodNotesDetailsActivity;

import org.aspectj.runtime.internal.AroundClosure;
//用闭包中保存的参数调用 Activity 的方法
public class GoodNotesDetailsCall extends AroundClosure {

    /**
     * The array holds the captured arguments: the activity at index 0 and the org.aspectj.lang.JoinPoint value at
     * index 1.
     */
    public GoodNotesDetailsCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        // The stored state is read; the objects argument passed to run is ignored.
        Object[] state = this.state;
        GoodNotesDetailsActivity.saveMedia((GoodNotesDetailsActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);

        return null;
    }
}
