package com.elvivan.galvafen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.net.AppInfo;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.galvafen.bean.AiWordsHistoryBean;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.host.ShadowTXVodPlayer;
import com.elvivan.module.bean.HotTxtDetailBean;
import com.elvivan.module.bean.PromptBookBean;
import com.elvivan.module.bean.ScListBean;
import com.leo.picture.lib.entity.LocalMedia;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stub.server.ApiServer;

/**
 * Every activity route in ARouter's generated tables (read from its Warehouse after ARouter.init), and every
 * route string the code navigates to: ARouter starts the route's activity, which is created, started and
 * resumed, sets its content view and has its @Inject fields set. All failures are listed at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = ShadowTXVodPlayer.class,
        instrumentedPackages = "com.tencent.rtmp")
public class RoutesTest {
    /** Route strings the code navigates to (besides the tables): each must name a @Route class. */
    private static final String[] CODE_ROUTES = {
        "/galvafen/activity/WordsEditActivity", "/galvafen/activity/MineCreationActivity",
        "/galvafen/activity/CoverAiEditActivity", "/galvafen/activity/CoverTemplateMakeActivity",
        "/galvafen/activity/PartnerIntroduceActivity", "/galvafen/fragment/PermissionSetActivity",
        "/servicecenter/entrance/AgreementActivity", "/common/webViewActivity", "/login/RingNewLoginSendCodeActivity",
        // not here: CSSetUpActivity's /servicecenter/mine/PureModeActivity and DebugInfoActivity, screens that
        // neither line has (README, "Routes")
    };

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0, ApiServer.defaultData());
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        // the start as StartPathTest goes: agree, register the device, leave the splash
        AppDriver.runStartupProvider();
        AppDriver app = new AppDriver("routes");
        Activity splash = app.launch();
        View agree = splash.findViewById(R.id.tv_confirm);
        if (agree != null) app.click(agree, "agree");
        // and the tourist logged in: the screens ask the server with its token (else a 401 opens the login page)
        app.runUntil(() -> server.deviceCount() > 0 && !AppInfo.getToken().isEmpty() && app.current() != splash, 60);
        app.close();
        while (shadowOf(app.app()).getNextStartedActivity() != null) { /* drop what the start opened */ }

        Map<String, RouteMeta> routes = routeTables();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            RouteMeta meta = route.getValue();
            if (meta.getType() != RouteType.ACTIVITY) continue;
            count++;
            String path = route.getKey(); // the table's key keeps the case; meta.getPath() is lower-cased
            String why = open(app, path, meta);
            System.out.println("[route] " + path + " -> " + meta.getDestination().getSimpleName()
                    + (why == null ? " opens" : " FAILS: " + why));
            if (why != null) failures.add(path + " (" + meta.getDestination().getSimpleName() + "): " + why);
        }
        int failed = failures.size();
        for (String path : CODE_ROUTES) {
            if (!routes.containsKey(path)) failures.add(path + ": no @Route class in the build");
        }
        System.out.println("[route] " + count + " activity routes, " + (count - failed) + " open");
        assertTrue(failed + " of " + count + " routes fail; " + (failures.size() - failed)
                + " route strings of the code name no @Route class:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Extras a screen needs to open (its "bean"/"list"/"cropData" are required), as its callers give them. */
    private static Bundle extrasFor(String path) {
        Bundle b = new Bundle();
        ScListBean material = new ScListBean();
        material.setName("material");
        switch (path) {
            case "/galvafen/activity/AiHistoryDetailActivity":
                b.putParcelable("bean", new AiWordsHistoryBean());
                break;
            case "/galvafen/activity/CoverAiMakeActivity":
                LocalMedia crop = new LocalMedia();
                crop.setPath("/sdcard/DCIM/cover.jpg");
                b.putParcelable("cropData", crop);
                b.putFloat("aspectRatioX", 3f);
                b.putFloat("aspectRatioY", 4f);
                break;
            case "/galvafen/activity/HotTxtDetailActivity":
                HotTxtDetailBean hot = new HotTxtDetailBean();
                hot.setName("copy");
                b.putSerializable("bean", hot);
                break;
            case "/galvafen/activity/FaceBeautyActivity": // its callers always give the script to read
                PromptBookBean book = new PromptBookBean();
                book.setTitle("script");
                book.setContent("script text");
                b.putSerializable("bean", book);
                break;
            case "/galvafen/activity/ScKfActivity":
                b.putSerializable("bean", material);
                break;
            case "/galvafen/activity/ScVideoDetailActivity":
                b.putSerializable("list", new ArrayList<>(List.of(material)));
                b.putInt("position", 0);
                break;
            default:
        }
        return b;
    }

    /** The routes ARouter knows: those already loaded into Warehouse.routes and the groups not yet loaded. */
    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routeTables() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field routesF = warehouse.getDeclaredField("routes"), groupsF = warehouse.getDeclaredField("groupsIndex");
        routesF.setAccessible(true);
        groupsF.setAccessible(true);
        Map<String, RouteMeta> all = new TreeMap<>((Map<String, RouteMeta>) routesF.get(null));
        for (Class<? extends IRouteGroup> g : ((Map<String, Class<? extends IRouteGroup>>) groupsF.get(null)).values()) {
            g.getConstructor().newInstance().loadInto(all);
        }
        return all;
    }

    /** Navigates to the route and opens the started activity; null when it opens, else why not. */
    @SuppressWarnings("unchecked")
    private static String open(AppDriver app, String path, RouteMeta meta) {
        while (shadowOf(app.app()).getNextStartedActivity() != null) { /* what earlier screens opened late */ }
        try {
            ARouter.getInstance().build(path).with(extrasFor(path)).navigation(app.app());
            idle(200);
        } catch (Throwable t) {
            return "navigation threw " + describe(t);
        }
        Intent started = null; // the route's own start counts (an earlier screen's late start may come beside it)
        for (Intent i; (i = shadowOf(app.app()).getNextStartedActivity()) != null; ) {
            if (started == null || (i.getComponent() != null && i.getComponent().getClassName().equals(meta.getDestination().getName()))) started = i;
        }
        if (started == null || started.getComponent() == null) return "navigation started no activity";
        if (!started.getComponent().getClassName().equals(meta.getDestination().getName())) {
            return "navigation started " + started.getComponent().getClassName();
        }
        ActivityController<? extends Activity> c =
                Robolectric.buildActivity((Class<? extends Activity>) meta.getDestination(), started);
        try {
            try {
                c.create();
            } catch (Throwable t) {
                return "onCreate threw " + describe(t);
            }
            Activity a = c.get();
            ViewGroup content = a.getWindow().getDecorView().findViewById(android.R.id.content);
            if (content == null || content.getChildCount() == 0) {
                return a.isFinishing() ? "finished in onCreate without a content view" : "no content view";
            }
            String inject;
            try {
                inject = uninjected(a);
            } catch (IllegalAccessException e) {
                inject = "@Inject fields unreadable: " + e;
            }
            if (inject != null) return inject;
            try {
                c.start().postCreate(null).resume().visible();
                idle(1000);
            } catch (Throwable t) {
                return "start/resume threw " + describe(t);
            }
            while (shadowOf(app.app()).getNextStartedActivity() != null) { /* what the screen opened itself */ }
            return null;
        } finally {
            try {
                c.pause().stop().destroy();
                idle(100);
            } catch (Throwable ignored) {
                // finished by the screen itself
            }
        }
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first @Inject field (of the screen's own classes) that Hilt left null. */
    private static String uninjected(Activity a) throws IllegalAccessException {
        for (Class<?> k = a.getClass(); k != null && !k.getName().startsWith("android"); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !f.isAnnotationPresent(javax.inject.Inject.class)) continue;
                f.setAccessible(true);
                if (f.get(a) == null) return "@Inject field " + k.getSimpleName() + "." + f.getName() + " is null";
            }
        }
        return null;
    }

    private static String describe(Throwable t) {
        t.printStackTrace(System.out);
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StringBuilder s = new StringBuilder(root.toString());
        int shown = 0;
        for (StackTraceElement e : root.getStackTrace()) {
            String cls = e.getClassName();
            if (cls.startsWith("java.") || cls.startsWith("android.") || cls.startsWith("com.android") || cls.startsWith("org.robolectric")
                    || cls.startsWith("kotlin") || cls.startsWith("jdk.") || cls.startsWith("sun.")) continue;
            s.append(" at ").append(cls).append('.').append(e.getMethodName()).append(':').append(e.getLineNumber());
            if (++shown == 3) break;
        }
        return s.toString();
    }
}
