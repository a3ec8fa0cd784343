/*
 * Supplies the Activity classes to launch for single, multiple and split cropping.
 */
package ucrop.config;

import android.app.Activity;

public interface ActivityProvider {

    Class<? extends Activity> getSingleActivityClass();

    Class<? extends Activity> getMultipleActivityClass();

    Class<? extends Activity> getSplitActivityClass();
}
