/*
 * Reports facts about the system UI for views: whether a navigation bar is present, whether it is
 * drawn fully transparent, its height in pixels and whether the screen is in portrait. Detecting
 * the bar first calls the window manager service through reflection, and if any of the caught
 * reflection errors occurs it falls back to comparing display heights. The height lookup reads a
 * platform dimension and scales a dp default when that dimension is missing. No state is shared
 * between the functions.
 */
package com.garrelor.designsystem.view.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import java.lang.reflect.InvocationTargetException

/**
 * Fallback check: the difference between the real display height and the usable height
 * matches the navigation bar height.
 */
private fun hasNavBarByHeightDiff(activity: Activity): Boolean {
    val realSize = Point()
    val screenSize = Point()
    val real = DisplayMetrics()
    // The real metrics include system decorations, while getSize below gives only the area
    // available to the app, so a bar at the bottom makes the real height larger.
    activity.windowManager.defaultDisplay.getRealMetrics(real)
    realSize.x = real.widthPixels
    realSize.y = real.heightPixels
    activity.windowManager.defaultDisplay.getSize(screenSize)
    if (realSize.y != screenSize.y) {
        val diff = realSize.y - screenSize.y
        var barHeight: Int
        val resources = activity.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            //get navigation bar height
            barHeight = resources.getDimensionPixelSize(resourceId)
        } else {
            barHeight = 0
        }
        // For example, a real height of 2400 and a usable height of 2274 give a diff of 126, which
        // is true only if the platform dimension is also 126. A missing dimension (0) always gives
        // false.
        if (barHeight != 0 && diff == barHeight) {
            return true
        } else {
            return false
        }
    } else {
        return false
    }
}

fun Activity.hasNavigationBar(): Boolean {
    var hasSoftwareKeys = true
    try {
        // The static getService("window") returns the window manager binder, asInterface wraps it
        // in a proxy, and hasNavigationBar is then called on that proxy.
        val serviceManager = Class.forName("android.os.ServiceManager")
        val serviceManagerMethod = serviceManager.getMethod("getService", String::class.java)
        val windowManagerServiceBinder: IBinder =
            serviceManagerMethod.invoke(serviceManager, "window") as IBinder
        val windowManagerStub = Class.forName("android.view.IWindowManager\$Stub")
        val asInterface = windowManagerStub.getMethod("asInterface", IBinder::class.java)
        val windowManagerService = asInterface.invoke(windowManagerStub, windowManagerServiceBinder)
        val hasNavigationBarMethod = windowManagerService.javaClass.getMethod("hasNavigationBar")
        hasSoftwareKeys = hasNavigationBarMethod.invoke(windowManagerService) as Boolean
    } catch (e: ClassNotFoundException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    } catch (e: ClassCastException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    } catch (e: NoSuchMethodException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    } catch (e: SecurityException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    } catch (e: IllegalAccessException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    } catch (e: IllegalArgumentException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    } catch (e: InvocationTargetException) {
        Log.w("hasSoftKeys", "Couldn't determine whether the device has a navigation bar", e)
        return hasNavBarByHeightDiff(this)
    }
    return hasSoftwareKeys
}

fun Context.isNavigationBarTransparent(): Boolean {
    // Only an Activity has a window whose navigation bar color can be read.
    if (this !is Activity) {
        return false
    }
    // Only a fully transparent color matches, so a translucent color returns false.
    return window.navigationBarColor == Color.TRANSPARENT
}

private fun Context._getDimenOrScaled(name: String, defaultDp: Int): Int {
    val resources = this.resources
    // getIdentifier returns 0 when no platform dimension has this name, and that case falls
    // through to the scaled default.
    val navBarIdPortrait = resources.getIdentifier(name, "dimen", "android")
    if (navBarIdPortrait > 0) {
        return resources.getDimensionPixelSize(navBarIdPortrait)
    }

    // Scales against the 160 dpi baseline. For example, a densityDpi of 320 gives a factor of 2, so 48
    // becomes 96 px.
    val density = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT

    // With a densityDpi of 420 the factor is 2.625, so 48 dp rounds to 126 px.
    return Math.round(defaultDp * density)
}

/**
 * Whether the current configuration is in portrait orientation.
 */
fun Context.isPortrait(): Boolean {
    // Landscape, square and undefined orientations all return false.
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 * Navigation bar height in pixels, estimated from 48dp when the system dimension is missing.
 */
fun Context.getNavigationBarHeight(): Int {
    return _getDimenOrScaled("navigation_bar_height", 48)
}
