package ucrop.config;

import android.app.Activity;

import com.yalantis.ucrop.PictureMultiCuttingActivity;
import com.yalantis.ucrop.UCropActivity;

/**
 * Used by UCropConfig whenever no provider is set; maps each mode to the library's own crop
 * activity.
 */
public class DefaultActivityProvider implements ActivityProvider {

    @Override
    public Class<? extends Activity> getSingleActivityClass() {
        return UCropActivity.class;
    }

    @Override
    public Class<? extends Activity> getMultipleActivityClass() {
        return PictureMultiCuttingActivity.class;
    }

    @Override
    public Class<? extends Activity> getSplitActivityClass() {
        // The served uCrop has no split crop page; its single crop page serves.
        return UCropActivity.class;
    }
}
