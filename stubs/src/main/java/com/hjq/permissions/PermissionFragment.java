// Stand-in for XXPermissions (com.hjq.permissions, getActivity), not served by any registry: asks
// for runtime permissions through a headless fragment and reports granted/denied to the interceptor,
// then ends the request. Permissions already granted skip the system dialog.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * When every permission is already granted, the result is reported at once. Otherwise the whole
 * list is requested through a headless fragment, which reports the result and then removes itself.
 */
public final class PermissionFragment extends Fragment {
    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    public static void launch(@NonNull Activity activity, @NonNull ArrayList<String> permissions,
                              @NonNull IPermissionInterceptor interceptor, @Nullable OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, false, callback);
            interceptor.finishPermissionRequest(activity, permissions, false, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (launcher != null && permissions != null) {
            ActivityResultLauncher<String[]> pending = launcher;
            launcher = null;
            // Every permission goes to the runtime permission dialog, special ones such as
            // SYSTEM_ALERT_WINDOW included, unlike XXPermissions, which sends special permissions
            // to their settings page.
            pending.launch(permissions.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        Activity activity = getActivity();
        if (activity == null || interceptor == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) doNotAskAgain |= !shouldShowRequestPermissionRationale(permission);
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
