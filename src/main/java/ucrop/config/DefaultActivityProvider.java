package ucrop.config;

import android.app.Activity;

import com.galvafen.ucrop.UCropActivity;
import com.galvafen.ucrop.UCropMultipleActivity;
import com.galvafen.ucrop.UCropSplitActivity;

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
        return UCropMultipleActivity.class;
    }

    @Override
    public Class<? extends Activity> getSplitActivityClass() {
        return UCropSplitActivity.class;
    }
}
