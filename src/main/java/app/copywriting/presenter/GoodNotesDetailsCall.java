package app.copywriting.presenter;

import com.elvivan.tici.copywriting.GoodNotesDetailsActivity;

import k.b.b.a.a;

//用闭包中保存的参数调用 Activity 的方法
public class GoodNotesDetailsCall extends a {

    /**
     * The array holds the captured arguments: the activity at index 0 and the k.b.a.a value at
     * index 1.
     */
    public GoodNotesDetailsCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object c(Object[] objects) {
        // The stored array a is read; the objects argument passed to c is ignored.
        Object[] state = a;
        GoodNotesDetailsActivity.saveMedia((GoodNotesDetailsActivity) state[0], (k.b.a.a) state[1]);

        return null;
    }
}
