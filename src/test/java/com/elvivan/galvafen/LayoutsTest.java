/*
 * Lists every top-level Binding class beside the app's own compiled classes, loads each and calls
 * its static inflate through reflection with a plain AppCompatActivity's inflater. A binding with
 * inflate(LayoutInflater, ViewGroup, boolean) gets a null parent; one with only a two-argument
 * static factory is inflated into a new FrameLayout; one with neither is noted as bind-only and
 * skipped. Load and inflate failures are collected, printed and asserted empty, and more than 600
 * bindings must inflate, so a scan that finds few classes cannot pass.
 */
package com.elvivan.galvafen;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.ApiServer;

/**
 * Each built screen's layout inflates: every ViewBinding class of the build (found on the class path next to
 * ActivityMaterialBinding) inflates its layout through its own static inflate() in an activity of the app's
 * theme, and so finds each view it binds, of the type it casts to, under a root of its type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class LayoutsTest {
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
    public void everyBindingInflatesItsLayout() throws Exception {
        // A plain AppCompatActivity set up by Robolectric supplies the context whose inflater
        // every binding uses.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> names = bindingClassNames();
        List<String> failures = new ArrayList<>(), bindOnly = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            Class<?> c;
            try {
                // Loaded without initializing; a LinkageError here is recorded as a failure and
                // the loop moves on to the next name.
                c = Class.forName(name, false, getClass().getClassLoader());
            } catch (LinkageError e) {
                failures.add(name + ": " + e);
                continue;
            }
            // Classes whose names end in Binding but which do not implement ViewBinding are
            // skipped without being counted.
            if (!ViewBinding.class.isAssignableFrom(c)) continue;
            try {
                Method three = find(c, LayoutInflater.class, ViewGroup.class, boolean.class);
                // The two-argument form is looked for only when the three-argument inflate is
                // absent.
                Method two = three != null ? null : intoParent(c);
                if (three != null) {
                    // A static call, hence the null receiver; a null parent with false inflates
                    // the layout on its own.
                    three.invoke(null, inflater, null, false);
                } else if (two != null) { // a <merge> root: inflated into its parent
                    two.invoke(null, inflater, new FrameLayout(activity));
                } else { // bind() only: an <include>d part, bound by the binding of the layout that includes it
                    bindOnly.add(c.getSimpleName());
                    continue;
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the binding's own exception: its cause is reported, followed by
                // the deepest cause when that differs, stopping where a cause points to itself.
                Throwable t = e.getCause(), root = t;
                while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                failures.add(c.getName() + ": " + t + (root != t ? " <- " + root : ""));
            } catch (ReflectiveOperationException | LinkageError e) {
                failures.add(c.getName() + ": " + e);
            }
        }
        System.out.println("[layouts] " + inflated + " bindings inflated, " + failures.size() + " failed; bind() only: " + bindOnly);
        failures.forEach(f -> System.out.println("[layouts] " + f));
        // The floor on the count keeps a scan that found almost nothing from passing with no
        // failures.
        assertTrue("bindings found: " + names.size(), inflated > 600);
        assertTrue(failures.size() + " bindings do not inflate:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A static X inflate(LayoutInflater, ViewGroup) or inflateIntoParent(...) of a binding whose layout is a <merge>. */
    private static Method intoParent(Class<?> c) {
        // Takes the first public static method, of any name, that returns the binding class itself
        // and takes exactly a LayoutInflater and a ViewGroup; getMethods has no set order, so with
        // several such methods any one may be picked.
        for (Method m : c.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getReturnType() == c
                    && Arrays.equals(m.getParameterTypes(), new Class<?>[] {LayoutInflater.class, ViewGroup.class})) {
                return m;
            }
        }
        return null;
    }

    /**
     * The public inflate with exactly these parameter types, or null when there is none.
     */
    private static Method find(Class<?> c, Class<?>... params) {
        try {
            return c.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The top-level *Binding classes of the directory or jar that holds the app's own classes. */
    private List<String> bindingClassNames() throws Exception {
        // One known binding class is probed to find where the app's classes live, so it must be on
        // the class path.
        String probe = "com/elvivan/galvafen/databinding/ActivityMaterialBinding.class";
        URL url = getClass().getClassLoader().getResource(probe);
        List<String> out = new ArrayList<>();
        // From a jar each entry name is offered to add; from a directory the probe's relative path
        // is cut off to leave the class-path root.
        if ("jar".equals(url.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) add(out, e.nextElement().getName());
            }
        } else {
            // A probe found at root/com/elvivan/galvafen/databinding/ActivityMaterialBinding.class
            // leaves root/ once the probe's length is removed.
            File root = new File(url.toURI().getPath().substring(0, url.toURI().getPath().length() - probe.length()));
            // The cut is the root's length plus one for the separator, so each file path becomes
            // relative, such as com/elvivan/galvafen/databinding/XBinding.class.
            walk(root, root.getPath().length() + 1, out);
        }
        // Sorted so the load order and the printed report stay the same from run to run.
        Collections.sort(out);
        return out;
    }

    private static void walk(File dir, int cut, List<String> out) {
        File[] files = dir.listFiles();
        // listFiles gives null for a directory it cannot list, which is then skipped.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) walk(f, cut, out);
            else add(out, f.getPath().substring(cut));
        }
    }

    private static void add(List<String> out, String path) {
        // Nested classes contain $ and are left out; the suffix is cut and both slashes and the
        // platform separator become dots, so com/a/FooBinding.class gives com.a.FooBinding.
        if (path.endsWith("Binding.class") && !path.contains("$")) {
            out.add(path.substring(0, path.length() - ".class".length()).replace('/', '.').replace(File.separatorChar, '.'));
        }
    }
}
