package permissions;

/**
 * Answer to a PermissionsUtils request.
 */
public interface PermissionsListener {
    void onGranted();

    void onDenied(String[] deniedPermissions);
}
