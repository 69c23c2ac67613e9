// Stand-in for XXPermissions' OnPermissionCallback: callers write the real names.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all permissions granted; all is true when every requested one is. */
    default void onGranted(List<String> permissions, boolean all) {
    }

    /** Some permissions refused; never is true when the platform will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
