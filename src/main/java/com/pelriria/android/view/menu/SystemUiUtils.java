/*
 * Static helpers that inspect the hosting window and display to decide how much bottom padding a
 * view needs under a translucent system navigation bar. Whether a navigation bar exists is asked
 * of the window manager service through reflection, with a fallback that compares the real and
 * usable display heights. The bar height comes from the platform dimen, or from 48 dp scaled by
 * density when that dimen is absent. Orientation and the translucent navigation flag are read from
 * the current configuration and window attributes.
 */
package com.pelriria.android.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SystemUiUtils {

    /**
     * Private so the class cannot be instantiated.
     */
    private SystemUiUtils() {

    }

    private static boolean hasNavigationBarByMetrics(@NonNull Activity activity) {
        final Point realSize = new Point();
        final Point windowSize = new Point();

        final DisplayMetrics displayMetrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        realSize.x = displayMetrics.widthPixels;
        realSize.y = displayMetrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getSize(windowSize);

        // The usable window height is shorter than the real display height when system bars take
        // space. A navigation bar is assumed only when the gap equals the platform
        // navigation_bar_height exactly: a real height of 1920 px and a window height of 1794 px
        // leave a 126 px gap, which gives true against a 126 px dimen. Only heights are compared,
        // so a bar at the side gives false.
        if (realSize.y != windowSize.y) {
            final int heightDelta = realSize.y - windowSize.y;
            final Resources resources = activity.getResources();
            final int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
                                                           "android");
            if (resourceId > 0) {
                return heightDelta == resources.getDimensionPixelSize(resourceId);
            }

            return false;
        }

        return false;
    }

    public static boolean hasNavigationBar(@NonNull Activity activity) {
        try {
            // Gets the window manager binder through the non-public ServiceManager, converts it
            // with IWindowManager.Stub.asInterface and calls its hasNavigationBar. These classes
            // are reached by name, so any of the caught reflection failures logs a warning and
            // falls back to the display metrics check.
            final Class serviceManagerClass = Class.forName("android.os.ServiceManager");
            final Method serviceManagerMethod = serviceManagerClass.getMethod("getService",
                                                                              String.class);
            final IBinder retbinder = (IBinder) serviceManagerMethod.invoke(
                    serviceManagerClass,
                    "window");
            final Class stubClass = Class.forName("android.view.IWindowManager$Stub");
            final Method asInterfaceMethod = stubClass.getMethod("asInterface", IBinder.class);
            final Object windowManagerObj = asInterfaceMethod.invoke(stubClass, retbinder);
            final Method hasNavMenuMethod = windowManagerObj.getClass().getMethod(
                    "hasNavigationBar");
            return (Boolean) hasNavMenuMethod.invoke(windowManagerObj);
        } catch (final ClassNotFoundException | ClassCastException | NoSuchMethodException
                | SecurityException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException ex) {
            Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar",
                  ex);
            return hasNavigationBarByMetrics(activity);
        }
    }

    public static boolean isTranslucentNavigation(@NonNull Context context) {
        // Only an Activity has a window whose flags can be read; any other context gives false.
        if (!(context instanceof Activity)) {
            return false;
        }

        final Activity activity = (Activity) context;
        // The translucent navigation flag exists from KitKat on; the mask test needs exactly that
        // bit set in the window attributes.
        if (activity != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) ==
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPortrait(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation ==
               Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Prefers the platform dimen. Without it, dp is scaled by the logical density; for example,
     * 48 dp at a density of 2 gives 96 px.
     */
    private static int getDimensionOrScaled(@NonNull Context context,
                                            @NonNull String name, int dp) {
        final Resources resources = context.getResources();
        final int id = resources.getIdentifier(name, "dimen", "android");

        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }

        final DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    public static int getNavigationBarHeight(@NonNull Context context) {
        // 48 dp is the fallback size used when the platform dimen is missing.
        return getDimensionOrScaled(context, "navigation_bar_height", 48);
    }
}
