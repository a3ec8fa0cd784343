// Stand-in for Toaster (com.hjq.toast, getActivity), not served by any registry: shows a Toast,
// in the layout set with setView (its first TextView gets the text) and at the gravity set with
// setGravity. Uses the app context of utilcode's Utils.
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Null text is dropped, and other values are shown through String.valueOf. A layout set with
 * setView is used only when it holds a TextView; otherwise the plain Toast is shown.
 */
public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int layoutId;
    private static int gravity;

    private Toaster() {
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    public static void show(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(Object text, int duration) {
        if (text == null) return;
        CharSequence message = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        Runnable task = () -> {
            Context context = Utils.getApp();
            Toast toast = Toast.makeText(context, message, duration);
            if (layoutId != 0) {
                View view = LayoutInflater.from(context).inflate(layoutId, null);
                TextView textView = findTextView(view);
                if (textView != null) {
                    textView.setText(message);
                    toast = new Toast(context);
                    toast.setDuration(duration);
                    toast.setView(view);
                }
            }
            if (gravity != 0) toast.setGravity(gravity, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else MAIN.post(task);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
