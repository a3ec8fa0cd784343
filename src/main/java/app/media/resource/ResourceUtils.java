/*
 * Resolves resources by name and type across a static registry mapping package names to
 * ContextHolder entries, each holding the Context whose Resources are searched and an optional
 * second Context used only for layout inflation. findResource walks the map and pairs the first
 * holder that yields a positive id with that id in a ResourceRef; the typed getters then load a
 * drawable, color, dimension, string, bitmap, animation or layout through it, returning null, 0 or
 * -1 when no package has the name. The registry and currentPackage are static state shared by all
 * callers, and clearForContext, clearIfCurrentPackage and addPackageDelayed empty the whole map
 * rather than one entry.
 */
package app.media.resource;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class ResourceUtils {

    /**
     * The key is also passed to getIdentifier as the package to search. Being a HashMap,
     * findResource visits keys in hash order, not registration order.
     */
    public static Map<String, ContextHolder> contextHolders = new HashMap<>();

    public static String currentPackage;

    public static void addPackage(Context context, String packageName) {
        // Registering a package name again replaces its previous holder.
        contextHolders.put(packageName, new ContextHolder(context));
    }

    /**
     * Compares by identity; if any holder's app context is this exact object, the whole registry
     * is cleared, not just that entry.
     */
    public static void clearForContext(Context context) {
        boolean needClear = false;

        for (String key : contextHolders.keySet()) {

            ContextHolder holder = contextHolders.get(key);
            if (ContextHolder.getAppContext(holder) == context) {
                needClear = true;
                break;
            }
        }

        if (needClear) {
            clearAll();
        }
    }

    public static void register(Context context) {
        // Registers under the context's own package with no target context, so layouts also
        // inflate with this context.
        addPackage(context, context.getPackageName());
    }

    /**
     * targetContext is used only by getLayoutInflater; resource lookup and loading still go
     * through context.
     */
    public static void registerPackage(Context context, String packageName, Context targetContext) {
        ContextHolder holder = new ContextHolder(context);
        holder.setTargetContext(targetContext);
        contextHolders.put(packageName, holder);
    }

    public static void removePackage(String packageName) {
        contextHolders.remove(packageName);
    }

    // Looks the name up in every registered package; the first match wins.
    public static ResourceRef findResource(String name, String type) {
        for (String key : contextHolders.keySet()) {
            ContextHolder holder = contextHolders.get(key);
            // Resources.getIdentifier gives 0 when the name is absent and the wrapper gives -1 on
            // an exception; both fail the positive check and the search moves on.
            int resId = getIdentifier(ContextHolder.getAppContext(holder).getResources(), name, type, key);
            if (resId > 0) {
                return new ResourceRef(holder, resId);
            }
        }
        // Null when the map is empty or no registered package defines the name.
        return null;
    }

    /**
     * Turns a failed lookup into -1 rather than 0, matching getDrawableId and getIdResId.
     */
    private static int getIdentifier(String name, String type) {
        ResourceRef ref = findResource(name, type);
        return ref != null ? ref.getResId() : -1;
    }

    public static void clearAll() {
        contextHolders.clear();
    }

    /**
     * Catches lookup exceptions so one failing package does not end the search across the others.
     */
    private static int getIdentifier(Resources resources, String name, String defType, String defPackage) {
        try {
            return resources.getIdentifier(name, defType, defPackage);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static Drawable getDrawable2(String resName) {
        ResourceRef ref = findResource(resName, "drawable");
        return ref != null ? ref.getDrawable3() : null;
    }

    public static int getColor2(String resName) {
        ResourceRef ref = findResource(resName, "color");
        // A missing color returns 0, the same int as fully transparent black.
        return ref != null ? ref.getColor3() : 0;
    }

    public static ColorStateList getColorStateList2(String resName) {
        ResourceRef ref = findResource(resName, "color");
        return ref != null ? ref.getColorStateList3() : null;
    }

    public static Bitmap getBitmap(String resName) {
        ResourceRef ref = findResource(resName, "drawable");
        return ref != null ? ref.getBitmap() : null;
    }

    public static int getDimenSize(String resName) {
        // Logs the name before the lookup and the pixel size or miss afterwards.
        LogUtils.d("字体数据是否是空","3333",resName);
        ResourceRef ref = findResource(resName, "dimen");

        if(ref != null){
            LogUtils.d("字体数据是否是空","4444",ref.getDimensionPixelSize2());
            return ref.getDimensionPixelSize2();
        } else {
            LogUtils.d("字体数据是否是空","5555");
            return 0;
        }
    }

    public static Animation getAnimation(String resName) {
        ResourceRef ref = findResource(resName, "anim");
        return ref != null ? ref.getAnimation() : null;
    }

    public static String getString(String resName) {
        ResourceRef ref = findResource(resName, "string");
        return ref != null ? ref.getString2() : null;
    }

    /**
     * Inflates with a null parent, so the layout root's own layout params are not applied.
     */
    public static View inflateLayout(String layoutName) {
        ResourceRef ref = findResource(layoutName,"layout");
        return ref != null ? ref.inflate3() : null;
    }

    public static View inflateLayout(String layoutName, ViewGroup parent, boolean attach) {
        ResourceRef ref = findResource(layoutName,"layout");
        return ref != null ? ref.inflate2(parent, attach) : null;
    }

    /**
     * -1 when no registered package has the drawable.
     */
    public static int getDrawableId(String resName) {
        ResourceRef ref = findResource(resName, "drawable");
        return ref != null ? ref.getResId() : -1;
    }

    public static int getIdResId(String resName) {
        ResourceRef ref = findResource(resName, "id");
        return ref != null ? ref.getResId() : -1;
    }

    public static int getStyleId(String resName) {
        return getIdentifier(resName, "style");
    }

    public static int getRawId(String resName) {
        return getIdentifier(resName, "raw");
    }

    /**
     * An unknown name gives -1, which findViewById treats as no id and answers with null.
     */
    public static View findViewByName(View view, String resName) {
        int resId = getIdResId(resName);
        return view.findViewById(resId);
    }

    /**
     * Adds nothing: it posts clearIfCurrentPackage to run after 1000 ms. The no-argument Handler
     * binds to the calling thread's Looper, so this must be called on a thread that has one, and
     * the check runs on that thread.
     */
    public static void addPackageDelayed(final String packageName, final Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearIfCurrentPackage(packageName, context);
            }
        }, 1000);
    }

    /**
     * The registry is cleared only when packageName is non-empty, equals currentPackage, and
     * context is one of the registered app contexts.
     */
    public static void clearIfCurrentPackage(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName)) return;
        if (!packageName.equals(getCurrentPackage())) return;
        clearForContext(context);
    }

    public static String getCurrentPackage() {
        return currentPackage;
    }

    public static void setCurrentPackage(String packageName) {
        ResourceUtils.currentPackage = packageName;
    }

    /**
     * Pairs a resolved id with the holder it came from; every loader fetches the holder's
     * Resources again on each call.
     */
    public static class ResourceRef {
        public final ContextHolder holder;
        public final int resId;

        public ResourceRef(ContextHolder holder, int resId) {
            this.holder = holder;
            this.resId = resId;
        }

        private Resources getResources() {
            return ContextHolder.getAppContext(holder).getResources();
        }

        public Drawable getDrawable3() {
            // Single-argument form, so no theme is applied to the drawable.
            return getResources().getDrawable(resId);
        }

        public ColorStateList getColorStateList3() {
            return getResources().getColorStateList(resId);
        }

        public int getColor3() {
            return getResources().getColor(resId);
        }

        public int getDimensionPixelSize2() {
            return getResources().getDimensionPixelSize(resId);
        }

        public String getString2() {
            return getResources().getString(resId);
        }

        public Bitmap getBitmap() {
            return BitmapFactory.decodeResource(getResources(), resId);
        }

        public Animation getAnimation() {
            return AnimationUtils.loadAnimation(ContextHolder.getAppContext(holder), resId);
        }

        /**
         * Prefers the target context when one was registered, so inflated views are created with
         * it instead of the app context.
         */
        public final LayoutInflater getLayoutInflater() {
            if (ContextHolder.getTargetContext(holder) != null) {
                return LayoutInflater.from(ContextHolder.getTargetContext(holder));
            } else {
                return LayoutInflater.from(ContextHolder.getAppContext(holder));
            }
        }

        public View inflate3() {
            return getLayoutInflater().inflate(resId,null);
        }

        public View inflate2(ViewGroup parent, boolean attach) {
            return getLayoutInflater().inflate(resId,parent, attach);
        }

        public int getResId() {
            return resId;
        }
    }

    /**
     * Holds the Context used for resource lookup plus an optional Context used only for inflating
     * layouts.
     */
    public static class ContextHolder {
        public final Context appContext;
        /**
         * Not final because registerPackage sets it after construction.
         */
        public Context targetContext;

        public ContextHolder(Context appContext) {
            this.appContext = appContext;
        }

        public static Context getAppContext(ContextHolder holder) {
            return holder.appContext;
        }

        public static Context getTargetContext(ContextHolder holder) {
            return holder.targetContext;
        }

        public void setTargetContext(Context targetContext) {
            this.targetContext = targetContext;
        }
    }
}
