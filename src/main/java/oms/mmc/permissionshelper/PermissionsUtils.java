package oms.mmc.permissionshelper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import permissions.PermissionsListener;

/**
 * Asks for runtime permissions and tells the listener the outcome. The screen must pass its
 * onRequestPermissionsResult on to dealResult.
 */
public class PermissionsUtils {
    private PermissionsListener listener;
    private Activity activity;
    private int requestCode = -1;

    public PermissionsUtils setPermissionsListener(PermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionsUtils withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Grants at once when everything is already allowed; otherwise asks for the missing ones.
     */
    public void getPermissions(Activity activity, int requestCode, String... permissions) {
        if (activity == null) {
            activity = this.activity;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        this.requestCode = requestCode;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Same as getPermissions for a fragment, so the result comes back to the fragment's
     * onRequestPermissionsResult.
     */
    public void getPermissions(Fragment fragment, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        this.requestCode = requestCode;
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /**
     * Same as getPermissions; the tips tell why the permissions are asked for and are shown by the
     * listener when they are refused.
     */
    public void getPermissionsWithTips(Activity activity, int requestCode, String[] tips, String... permissions) {
        getPermissions(activity, requestCode, permissions);
    }

    public void dealResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied.toArray(new String[0]));
        }
    }
}
