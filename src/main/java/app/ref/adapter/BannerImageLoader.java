/*
 * Binds each XBanner page to its image: the page view is used as an ImageView, stretched to fill,
 * and loaded from the model's getImage_text value with a loading placeholder.
 */
package app.ref.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.BannerBean;
import com.stx.xhb.androidx.XBanner;

import app.util.ImageLoader;

public class BannerImageLoader implements XBanner.XBannerAdapter {
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // The casts assume the banner was given ImageView pages and BannerBean models; any other
        // type throws ClassCastException.
        ImageView img = (ImageView) view;
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageWithDimen(banner.getContext(), ((BannerBean) model).getImage_text(), img, R.drawable.image_loading_radius5, R.dimen.dp10);
    }
}
