/*
 * Listens to global layouts of the activity's decor view and, while the keyboard counts as shown,
 * shifts the content view up through translationY. The shift is just enough to bring the bound
 * view's bottom to the bottom of the visible frame. with returns one adjuster per activity, kept
 * in a static map until that activity is destroyed. Nothing moves until both bindView and register
 * have been called, and unregister stops listening and moves the content back.
 */
package common.keyboard.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a bound view above the soft keyboard: while the keyboard covers it, the screen's content is
 * moved up by the covered height, and moved back when the keyboard hides. One adjuster per activity.
 */
public class KeyboardAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The map holds activity keys weakly. The destroy callback removes each entry explicitly.
     */
    private static final Map<Activity, KeyboardAdjuster> ADJUSTERS = new WeakHashMap<>();

    private final Activity activity;
    private View boundView;
    private boolean registered;

    private KeyboardAdjuster(Activity activity) {
        this.activity = activity;
    }

    public static KeyboardAdjuster with(Activity activity) {
        KeyboardAdjuster adjuster = ADJUSTERS.get(activity);
        if (adjuster == null) {
            adjuster = new KeyboardAdjuster(activity);
            ADJUSTERS.put(activity, adjuster);
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // The callback hears every activity of the application, so it acts only on its
                    // own activity, then drops the entry and unregisters itself.
                    if (a == activity) {
                        ADJUSTERS.remove(a);
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        return adjuster;
    }

    public KeyboardAdjuster bindView(View view) {
        this.boundView = view;
        return this;
    }

    public KeyboardAdjuster register() {
        // This flag stops the same listener from being added to the observer twice.
        if (!registered) {
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
            registered = true;
        }
        return this;
    }

    public void unregister() {
        if (registered) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            registered = false;
        }
        View content = activity.findViewById(android.R.id.content);
        // The reset runs even if register was never called, so the content always ends up
        // untranslated.
        if (content != null) content.setTranslationY(0f);
    }

    @Override
    public void onGlobalLayout() {
        View content = activity.findViewById(android.R.id.content);
        if (content == null || boundView == null) return;
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // The keyboard counts as shown when it takes more than a quarter of the screen.
        boolean keyboardShown = decor.getHeight() - visible.bottom > decor.getHeight() / 4;
        if (!keyboardShown) {
            content.setTranslationY(0f);
            return;
        }
        int[] location = new int[2];
        boundView.getLocationInWindow(location);
        // Subtracting the current translation gives the view's unshifted bottom, so the result
        // does not feed back on itself. A view ending at 1300 with the frame bottom at 1200 gets
        // -100. On the next layout it reads 1200, adds back the 100 and keeps -100.
        float viewBottom = location[1] + boundView.getHeight() - content.getTranslationY();
        float covered = viewBottom - visible.bottom;
        content.setTranslationY(covered > 0 ? -covered : 0f);
    }
}
