/*
 * A concatMap function that turns each shortcut entry into an ImageDownloadObservable, so
 * subscribing to the result downloads that entry's icon.
 */
package app.vip.center;

import com.elvivan.tici.bean.ShortCutInfoBean;

import io.reactivex.ObservableSource;

public class ImageDownloadMapper implements io.reactivex.functions.Function<ShortCutInfoBean, ObservableSource<ShortCutInfoBean>> {

    public ImageDownloadMapper(EquityPresenter presenter) {
    }

    @Override
    public ObservableSource<ShortCutInfoBean> apply(ShortCutInfoBean bean) throws Exception {
        return new ImageDownloadObservable(ImageDownloadMapper.this, bean);
    }

}
