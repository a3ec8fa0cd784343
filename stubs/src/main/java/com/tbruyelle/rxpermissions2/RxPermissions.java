// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, com.github.tbruyelle:rxpermissions), which no
// registry serves: asks for runtime permissions through a headless fragment of the activity and emits the
// answers. Permissions already granted are answered at once without asking.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Always false in this stub; RxPermissions reports true when the permission has been revoked
     * by device policy.
     */
    public boolean isRevoked(String permission) {
        return false;
    }

    /** One Permission per requested permission, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.<List<Permission>>create(emitter -> {
            Runnable ask = () -> request(permissions, results -> {
                emitter.onNext(results);
                emitter.onComplete();
            });
            if (Looper.myLooper() == Looper.getMainLooper()) ask.run();
            else new Handler(Looper.getMainLooper()).post(ask);
        }).flatMapIterable(list -> list);
    }

    /** A single Permission for all of them (see Permission.combine). */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(Permission::combine).toObservable();
    }

    /** true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    private void request(String[] permissions, RequestFragment.Callback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            List<Permission> results = new ArrayList<>();
            for (String p : permissions) results.add(new Permission(p, true));
            callback.onResult(results);
            return;
        }
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.ask(permissions, callback);
    }

    /** The headless fragment that holds the system permission requests. */
    public static class RequestFragment extends Fragment {
        interface Callback {
            void onResult(List<Permission> results);
        }

        /**
         * These callbacks live only in this fragment instance: unlike the RxPermissions fragment,
         * which calls setRetainInstance(true), this one is not retained across configuration
         * changes.
         */
        private final Map<Integer, Callback> pending = new HashMap<>();
        private int nextCode = 42;

        void ask(String[] permissions, Callback callback) {
            int code = nextCode++ & 0xff;
            pending.put(code, callback);
            requestPermissions(permissions, code);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Callback callback = pending.remove(requestCode);
            if (callback == null) return;
            List<Permission> results = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.add(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            callback.onResult(results);
        }
    }
}
