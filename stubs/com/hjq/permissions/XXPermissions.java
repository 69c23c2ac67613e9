// Stand-in for XXPermissions: asks the platform for runtime permissions and reports to OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final Context context;
    private final Fragment fragment;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getContext(), fragment);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise asks the platform through the
     * activity's result registry and reports the answer: refused ones to a(), granted ones to b().
     */
    public void request(OnPermissionCallback callback) {
        Activity activity = fragment != null ? fragment.getActivity() : findActivity(context);
        Context ctx = activity != null ? activity : context;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // Without a ComponentActivity the missing permissions are reported as refused without
        // asking the user. In that case, never is true when no activity is found. The library asks
        // through a fragment it adds to the activity.
        if (!(activity instanceof ComponentActivity)) {
            report(activity, callback, missing);
            return;
        }
        String key = "XXPermissions#" + REQUESTS.incrementAndGet();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> refused = new ArrayList<>();
                    for (String p : missing) {
                        if (!Boolean.TRUE.equals(result.get(p))) {
                            refused.add(p);
                        }
                    }
                    report(activity, callback, refused);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void report(Activity activity, OnPermissionCallback callback, List<String> refused) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(refused);
        if (!refused.isEmpty()) {
            boolean never = false;
            for (String p : refused) {
                never |= activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
            callback.onDenied(refused, never);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, refused.isEmpty());
        }
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored, and the app's details page always opens. The
        // library picks a settings page to suit the permissions named.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
