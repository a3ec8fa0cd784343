/*
 * Keeps one process-wide SpHelper together with the preferences file "cl_jm_file" and a single
 * shared editor, all created by the first getInstance call. Later calls return the same instance.
 */
package app.oaid;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {

    public static Context appContext;
    public static volatile SpHelper instance;

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    //获取实例（双重检查单例模式）
    public static SpHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SpHelper.class) {
                if (instance == null) {
                    // Only the first caller's context is kept, and contexts passed later are
                    // ignored.
                    appContext = context;
                    instance = new SpHelper();

                    preferences = context.getSharedPreferences("cl_jm_file", Context.MODE_PRIVATE);
                    editor = preferences.edit();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        // Falls back to opening the file through appContext, which getInstance sets before it
        // creates the instance.
        return preferences == null ? appContext.getSharedPreferences("cl_jm_file", Context.MODE_PRIVATE) : preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor == null ? preferences.edit() : editor;
    }
}
