package config;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loader of the app's crop pages (com.galvafen.ucrop): loads the image at a path into a view.
 */
public interface CropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
