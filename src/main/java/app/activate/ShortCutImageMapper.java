/*
 * Maps each shortcut bean to a ShortCutImageObservable that downloads its image and then emits
 * that same bean. The presenter argument is accepted but not stored.
 */
package app.activate;

import com.elvivan.tici.bean.ShortCutInfoBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ShortCutImageMapper implements Function<ShortCutInfoBean, ObservableSource<ShortCutInfoBean>> {

    public ShortCutImageMapper(MainPresenterImpl presenter) {

    }


    @Override
    public ObservableSource<ShortCutInfoBean> apply(ShortCutInfoBean bean) throws Exception {
        return new ShortCutImageObservable(this, bean);
    }
}
