package com.elvivan.galvafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app under Robolectric as Android would: starts the launcher activity, runs the main looper on a
 * virtual clock while the server stand-in answers on real threads, and opens each activity the app starts.
 * Every screen it reaches is printed and drawn to target/screens/NN-name.png.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<String> reached = new ArrayList<>();
    /** Activities started by another one, whose result goes back to it when they finish. */
    private final List<Object[]> forResult = new ArrayList<>();
    /** Activities that another one covers (stopped), and finished ones already taken down. */
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>(), gone = new java.util.HashSet<>();
    /** The front activity that home() sent to the background. */
    private ActivityController<? extends Activity> away;
    private final File screens;
    private int shots;
    /** What the app's main thread let escape (an RxJava subscriber's error with no onError, ...): on a device the app dies. */
    private Throwable crash;

    public AppDriver(String runName) {
        screens = new File(System.getProperty("screens.dir", "target/screens"), runName);
        screens.mkdirs();
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((t, e) -> {
            if (crash == null) crash = e;
            System.out.println("[app] crash: " + e); // among the steps; its stack on stderr, as the JVM prints it
            e.printStackTrace();
        });
    }

    /** As Android ends the app on an uncaught exception on its main thread, the driver's steps fail with it. */
    private void alive() {
        if (crash != null) throw new AssertionError("the app crashed: " + crash, crash);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the manifest names MAIN/LAUNCHER. */
    public Activity launch() throws Exception {
        android.content.ContentResolver settings = app().getContentResolver();
        if (android.provider.Settings.Secure.getString(settings, android.provider.Settings.Secure.ANDROID_ID) == null) {
            // as a phone has one (the server registers a device by its ids)
            android.provider.Settings.Secure.putString(settings, android.provider.Settings.Secure.ANDROID_ID, "5f1c0ffee0ddba10");
        }
        // as a phone has its status bar (24 dp), whose height windows get as their top inset (Robolectric's host has none)
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(
                org.robolectric.util.ReflectionHelpers.callStaticMethod(systemUi, "systemUiForDefaultDisplay"), "setStatusBarBehavior",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Class.forName(systemUi.getName() + "$StatusBarBehavior"),
                        org.robolectric.util.ReflectionHelpers.getStaticField(systemUi, "STANDARD_STATUS_BAR")));
        // as a phone has its storage mounted (else the app's files land in the machine's root folder)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // ARouter initialises once per JVM and would keep the first test's Application and main looper
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        org.robolectric.util.ReflectionHelpers.setStaticField(router, "mContext", app());
        org.robolectric.util.ReflectionHelpers.setStaticField(router, "mHandler", new android.os.Handler(Looper.getMainLooper()));
        // a start is a new process: the click throttle (an AspectJ singleton) keeps no tap of the last one
        Class<?> throttle = Class.forName("app.aop.SingleClickAspect");
        org.robolectric.util.ReflectionHelpers.setStaticField(throttle, "ajc$perSingletonInstance",
                org.robolectric.util.ReflectionHelpers.callConstructor(throttle));
        // nor the settings stores it opened (util.PrefStore and utilcode's SPUtils keep them in static maps)
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(util.PrefStore.class, "stores")).clear();
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP")).clear();
        // nor the shared Retrofit client of the shared screens (app.network.ApiClient), built for the server of its time
        app.network.ApiClient.retrofit = null;
        app.network.ApiClient.service = null;
        // nor the lists the app's screens keep in static fields (the script folders, the live room's backgrounds)
        com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment.Companion.setFoldList(null);
        com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment.Companion.setAllWordsCount(0);
        com.elvivan.galvafen.faceunity.TalmeViaActivity.mAllBgList = new java.util.ArrayList<>();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(launch);
    }

    /**
     * Launches the app and goes the way a person does to the main screen: accepts the agreement if asked, skips
     * the guide and closes the VIP offer when they show, taps the main screen's first-use guide through. Returns the
     * main screen once its home tab is lit and its script list laid out, or fails.
     */
    public Activity toMainScreen() throws Exception {
        Activity splash = launch();
        View agree = splash.findViewById(com.elvivan.galvafen.R.id.tv_confirm);
        if (agree != null) click(agree, "agree");
        for (int i = 0; i < 20 && !(current() instanceof com.elvivan.galvafen.ui.MainActivity); i++) {
            Activity a = current();
            View skip = a.findViewById(com.elvivan.galvafen.R.id.skip_guide);
            View close = a.findViewById(com.elvivan.galvafen.R.id.close);
            if (a instanceof com.elvivan.galvafen.ui.splash.guide.AppNewGuideActivity && skip != null) {
                androidx.viewpager2.widget.ViewPager2 pages = a.findViewById(com.elvivan.galvafen.R.id.view_pager2);
                pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
                runUntil(() -> skip.getVisibility() == View.VISIBLE, 5);
                click(skip, "skip");
            } else if (a instanceof com.elvivan.lib_vip.activity.CSSplashVipCenterActivity && close != null) {
                runUntil(() -> close.isEnabled() && close.getVisibility() == View.VISIBLE, 10);
                click(close, "close");
            }
            runUntil(() -> current() != a || current() instanceof com.elvivan.galvafen.ui.MainActivity, 30);
        }
        if (!(current() instanceof com.elvivan.galvafen.ui.MainActivity)) {
            throw new AssertionError("the main screen was not reached; at " + current());
        }
        Activity main = current();
        tapGuideThrough(main);
        BooleanSupplier settled = () -> { // as a person waits: the home tab lit and its script list laid out (rows or empty view)
            androidx.recyclerview.widget.RecyclerView scripts = main.findViewById(com.elvivan.galvafen.R.id.mRecyclerView);
            return main.findViewById(com.elvivan.galvafen.R.id.txt_home).isSelected() && scripts != null
                    && scripts.getChildCount() > 0 && !scripts.isLayoutRequested();
        };
        if (!runUntil(settled, 30)) throw new AssertionError("the main screen's home list did not settle");
        return current();
    }

    /**
     * Taps the main screen's first-use guide, when it shows, as a person does: a tap on each picture, each followed
     * by the next picture or by the guide going; fails when a tap shows neither.
     */
    public void tapGuideThrough(Activity main) throws Exception {
        android.view.ViewGroup guide = main.findViewById(com.elvivan.galvafen.R.id.guide);
        if (guide.getChildCount() == 0) return;
        android.widget.ImageView picture = guide.findViewById(com.elvivan.galvafen.R.id.ivImage);
        runUntil(() -> picture.isShown() && picture.getWidth() > 0, 5);
        for (int step = 1; guide.getChildCount() > 0; step++) {
            android.graphics.drawable.Drawable shown = picture.getDrawable();
            click(picture, "guide, picture " + step);
            if (!runUntil(() -> guide.getChildCount() == 0 || picture.getDrawable() != shown, 5)) {
                throw new AssertionError("the guide's picture " + step + " neither moved on nor went");
            }
        }
    }

    /**
     * Opens the activity the intent names. As Android does, CLEAR_TOP with a live instance of that class finishes
     * the activities above it, and with SINGLE_TOP (also alone, on the top one) the instance gets the intent
     * (onNewIntent) instead of a new one being made, as a singleTask activity's does; the launcher's intent (MAIN, NEW_TASK) to a running app
     * makes nothing new.
     */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = top(), live = null;
        if (below != null && Intent.ACTION_MAIN.equals(intent.getAction()) && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            if (below == away) below.restart().resume(); // back from the background (home)
            away = null;
            see("screen " + below.get().getClass().getSimpleName() + " (to the front)", below.get());
            return below.get(); // the launcher's intent brings the running app's task to the front as it was
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        try {
            if (app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                clearTop = singleTop = true; // its manifest's singleTask: the one instance comes to the front with the intent
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException aLibrarysOwn) {
            // declared in its library's manifest (not merged here), with the standard launch mode
        }
        for (int i = controllers.size() - 1; i >= 0 && live == null && (clearTop || singleTop); i--) {
            Activity a = controllers.get(i).get();
            if (a.getClass() == cls && !a.isFinishing() && !a.isDestroyed()) live = controllers.get(i);
            else if (!clearTop && !a.isFinishing() && !a.isDestroyed()) break; // SINGLE_TOP alone: only the top one
        }
        if (live != null) {
            for (int i = controllers.indexOf(live) + 1; i < controllers.size(); i++) controllers.get(i).get().finish();
            if (!singleTop) {
                live.get().finish(); // a standard activity is made anew
                below = top();
            } else {
                if (live == below) live.pause();
                live.newIntent(intent);
                if (live == below) live.resume(); // else it comes back when those above are gone (settle)
                see("screen " + cls.getSimpleName() + " (new intent)", live.get());
                return live.get();
            }
        }
        if (below != null) below.pause(); // as Android does: the activity below pauses, the new one starts, then it stops
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            below.stop();
            stopped.add(below.get());
        }
        controllers.add(c);
        see("screen " + cls.getSimpleName(), c.get());
        alive();
        return c.get();
    }

    private ActivityController<? extends Activity> top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return controllers.get(i);
        }
        return null;
    }

    /** A finished activity is destroyed and the one below it comes back to the front. */
    private void settle() {
        for (ActivityController<? extends Activity> c : controllers) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed() && gone.add(a)) {
                try {
                    c.pause().stop().destroy();
                } catch (RuntimeException alreadyDone) {
                    // the app took it down itself
                }
            }
        }
        ActivityController<? extends Activity> front = top();
        if (front != null && stopped.remove(front.get())) {
            front.restart().resume();
        }
    }

    /** As the home key does: the front activity pauses and stops; the launcher's intent (open) brings it back. */
    public void home() {
        System.out.println("[app] home");
        away = top().pause().stop();
        alive();
    }

    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1).get();
    }

    /**
     * Runs the app (main looper on a virtual clock, real time for the network) until the condition holds or
     * maxSeconds of virtual time pass; every activity the app starts meanwhile is opened.
     */
    public boolean runUntil(BooleanSupplier done, int maxSeconds) throws Exception {
        for (int step = 0; step < maxSeconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<Intent> started = new ArrayList<>(); // the host hands them back last started first
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) started.add(0, next);
            Activity opener = current();
            for (Intent next : started) {
                if (next.getComponent() != null) forResult.add(new Object[] {opener, next, open(next)});
            }
            deliverResults();
            settle();
            alive();
            if (done.getAsBoolean()) return true;
            Thread.sleep(25); // real time for the server stand-in's replies (OkHttp threads)
        }
        return done.getAsBoolean();
    }

    /** As Android does: a finished activity's result goes to the activity that started it. */
    private void deliverResults() {
        for (Object[] r : new ArrayList<>(forResult)) {
            Activity opener = (Activity) r[0], started = (Activity) r[2];
            if (opener == null || !started.isFinishing()) continue;
            forResult.remove(r);
            try {
                shadowOf(opener).receiveResult((Intent) r[1], shadowOf(started).getResultCode(),
                        shadowOf(started).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result to deliver
            }
        }
    }

    /**
     * Taps the view as a person does: a touch at the centre of its visible part, dispatched through its window
     * (a view inside a scrolling list or page is first scrolled into sight, as a person scrolls). Fails when the
     * view has no size, is not shown, lies outside the window, or another view or window over it takes the touch (a
     * shown dialog takes every touch).
     */
    public void click(View v, String what) {
        System.out.println("[app] tap " + what);
        shadowOf(Looper.getMainLooper()).idle();
        if (v == null) throw new AssertionError("cannot tap " + what + ": not on the screen");
        settledLists(v);
        if (!v.isShown()) throw new AssertionError("cannot tap " + what + ": not shown");
        if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError("cannot tap " + what + ": it has no size");
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = v.getRootView();
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError("cannot tap " + what + ": it lies outside the window");
        }
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        coveringWindow(root, x, y, what);
        // the touch reaches the view unless a view over it (or a parent) takes it first
        Object info = org.robolectric.util.ReflectionHelpers.callInstanceMethod(View.class, v, "getListenerInfo");
        View.OnTouchListener own = org.robolectric.util.ReflectionHelpers.getField(info, "mOnTouchListener");
        boolean[] reached = new boolean[1];
        v.setOnTouchListener((view, e) -> {
            reached[0] = true;
            return own != null && own.onTouch(view, e);
        });
        long at = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        focusSeen(root);
        root.dispatchTouchEvent(down);
        boolean touched = reached[0] || !v.isEnabled(); // a disabled view's touch listener is not called
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        android.view.MotionEvent up = android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        focusSeen(root);
        root.dispatchTouchEvent(up);
        focusSeen(root);
        org.robolectric.util.ReflectionHelpers.setField(info, "mOnTouchListener", own);
        down.recycle();
        up.recycle();
        if (!touched) throw new AssertionError("cannot tap " + what + ": another view over it takes the touch");
        shadowOf(Looper.getMainLooper()).idle();
        alive();
    }

    /**
     * As a person waits: a list whose SmartRefreshLayout is refreshing, loading or closing its header or footer
     * (which takes every touch meanwhile) is let settle first, for up to 10 s.
     */
    private void settledLists(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (!(p instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) continue;
            com.scwang.smart.refresh.layout.SmartRefreshLayout list = (com.scwang.smart.refresh.layout.SmartRefreshLayout) p;
            BooleanSupplier settled = () -> list.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
            try {
                if (!settled.getAsBoolean()) runUntil(settled, 10);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As Android does: the activity whose window is touched sees the window's focused view as its current focus
     * (Robolectric's ShadowActivity keeps its own, set by nothing, so getCurrentFocus() would answer null).
     */
    private void focusSeen(View root) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().getWindow().peekDecorView() == root) shadowOf(c.get()).setCurrentFocus(root.findFocus());
        }
    }

    /**
     * Fails when a window added after the view's own (a dialog, a popup window) lies over the point or, as a shown
     * dialog does, is touch-modal (no FLAG_NOT_TOUCH_MODAL) and so takes every touch on the screen.
     */
    private static void coveringWindow(View root, float x, float y, String what) {
        Object global = org.robolectric.util.ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance");
        List<View> roots = new ArrayList<>(org.robolectric.util.ReflectionHelpers.getField(global, "mViews"));
        List<android.view.WindowManager.LayoutParams> params =
                new ArrayList<>(org.robolectric.util.ReflectionHelpers.getField(global, "mParams"));
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        float sx = x + at[0], sy = y + at[1];
        for (int i = roots.indexOf(root) + 1; i > 0 && i < roots.size(); i++) {
            View over = roots.get(i);
            if (!over.isShown() || over.getWidth() == 0) continue;
            int[] o = new int[2];
            over.getLocationOnScreen(o);
            if (sx >= o[0] && sx < o[0] + over.getWidth() && sy >= o[1] && sy < o[1] + over.getHeight()) {
                throw new AssertionError("cannot tap " + what + ": the window " + over + " lies over it");
            }
            int flags = params.get(i).flags; // FLAG_NOT_FOCUSABLE implies not touch-modal; a FLAG_NOT_TOUCHABLE window takes none
            if ((flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
                throw new AssertionError("cannot tap " + what + ": the window " + over + " takes every touch (touch-modal, as a shown dialog)");
            }
        }
    }

    /** Prints what is on screen and saves a picture of the activity's window; returns the picture (null if none). */
    public Bitmap see(String what, Activity a) {
        return see(what, a.getWindow().getDecorView());
    }

    /** As see(what, activity), for a window's root view (e.g. one the app added through the WindowManager). */
    public Bitmap see(String what, View root) {
        reached.add(what);
        System.out.println("[app] " + what);
        try {
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File f = new File(screens, String.format("%02d-%s.png", ++shots, what.replaceAll("[^A-Za-z0-9]+", "_")));
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return bmp;
        } catch (Throwable t) {
            System.out.println("[app] (no picture: " + t + ")");
            return null;
        }
    }

    /** Whether a shown view of the activity's window (popups included) has this text. */
    public boolean showsText(Activity a, String text) {
        return hasText(a.getWindow().getDecorView(), text);
    }

    /** Whether a toast with this text (its own view's text, or its message) was shown. */
    public static boolean toasted(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && hasExactText(t.getView(), text)) return true;
        }
        return false;
    }

    private static boolean hasExactText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasExactText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown()
                && String.valueOf(((android.widget.TextView) v).getText()).contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Runs the manifest's androidx.startup provider as Android does at process start (Robolectric does not):
     * WorkManager and the process lifecycle get initialised. Call once per test, before launch().
     */
    public static void runStartupProvider() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    public List<String> reached() {
        return reached;
    }

    public void close() {
        for (ActivityController<? extends Activity> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        alive();
    }
}
