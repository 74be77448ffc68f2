/*
 * Kotlin extension and top-level helpers used across the app for LiveData observation, window
 * insets, view visibility and animation, date checks on reservations, permission and location
 * prompts, text styling, unit conversion, enum storage in Bundle and WorkManager Data, device and
 * network info, and string hashing. The inset helpers work as a pair: setApplyInsetsListener
 * captures the view's starting padding and margin into InitialPadding and InitialMargin, then
 * requestApplyInsetsWhenAttached makes sure the listener gets a first pass. Several date helpers
 * change the Calendar they are called on, switching it to UTC before reading or setting fields.
 */
@file:JvmName("ExtensionsKt")

package com.pelriria.android.core.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.location.LocationManager
import android.media.Image
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data

import com.garrelor.android.common.Printer
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.designsystem.view.SafeClickListener
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.R
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

import dev.chrisbanes.insetter.applyInsetter

import java.security.MessageDigest
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.hypot

/**
 * Wraps the observer so it removes itself right after its first onChanged call, so at most one
 * value is delivered. If the LiveData already holds a value, that is the one delivered once the
 * owner is started.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

inline fun <T, L: LiveData<T>> LifecycleOwner.observeLiveData(liveData: L, crossinline body: (T) -> Unit) {
    liveData.observe(this) { body.invoke(it) }
}
/**
 * Drops every observer this owner has on the LiveData before adding the new one, so calling this
 * again, for example on each view creation, does not stack duplicate callbacks.
 */
inline fun <T, L: LiveData<T>> LifecycleOwner.observeFresh(liveData: L, crossinline body: (T) -> Unit) {
    liveData.removeObservers(this)
    liveData.observe(this) { body.invoke(it) }
}
inline fun <T, L: LiveData<T>> LifecycleOwner.observeLiveDataOnce(liveData: L, crossinline body: (T) -> Unit) {
    liveData.observeOnce(this, Observer { body.invoke(it) })
}

/**
 * Reads the padding and margin once, at call time, and passes those same values to f on every
 * insets pass. f can then add insets to the originals instead of to the result of the previous
 * pass, which would keep growing.
 */
fun View.setApplyInsetsListener(f: (view: View, insets: WindowInsets, initialPadding: InitialPadding, initialMargin: InitialMargin) -> Unit) {
    val initialPadding = initialPadding
    val initialMargin = initialMargin

    setOnApplyWindowInsetsListener { view, insets ->
        f(view, insets, initialPadding, initialMargin)
        // The insets are returned unchanged, so child views still receive them.
        insets
    }

    // The listener only runs when insets are dispatched, and a view gets no dispatch while
    // detached, so the request is delayed until attach when needed.
    requestApplyInsetsWhenAttached()
}

/**
 * Adds the system bar insets to the view's starting top and/or bottom padding, on every insets pass.
 */
fun View.applyWindowInsets(top: Boolean = false, bottom: Boolean = false) {
    // Example: with a starting top padding of 8 and a status bar inset of 63, the top padding is
    // 71 on every pass, never 134.
    setApplyInsetsListener { view, insets, initialPadding, _ ->
        view.setPadding(
                initialPadding.left,
                initialPadding.top + if (top) insets.systemWindowInsetTop else 0,
                initialPadding.right,
                initialPadding.bottom + if (bottom) insets.systemWindowInsetBottom else 0
        )
    }
}

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {}

            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself, so the request is made on the first attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }
        })
    }
}

private val View.initialPadding get() = InitialPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
)

/**
 * Each side falls back to 0 when the layout params carry no margins.
 */
private val View.initialMargin get() = InitialMargin(
        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
)

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Builds a new list and leaves the receiver as it is; an index outside 0 until size matches
 * nothing, so the result is a plain copy. Example: [a, b, c].replaceAt(1, x) gives [a, x, c].
 */
fun <E> Iterable<E>.replaceAt(index: Int, element: E): List<E> {
    return mapIndexed { i, e -> if (i == index) element else e }
}

/**
 * Changes the receiver: it is switched to UTC and moved forward four calendar days before the date
 * is returned.
 */
inline fun Calendar.plus4Days(): Date {
    timeZone = TimeZone.getTimeZone("UTC")
    add(Calendar.DATE, 4)   // Let's check for 4 days
    return time
}

/**
 * Setting the time zone does not move the instant, so the Date is the same moment; the receiver is
 * left in UTC.
 */
fun Calendar.time(): Date {
    timeZone = TimeZone.getTimeZone("UTC")
    return time
}

/**
 * Changes the receiver to 23:59:59.999 on its current date as read in UTC, so later reads of that
 * Calendar see the new time.
 */
fun Calendar.endOfDay(): Date {
    timeZone = TimeZone.getTimeZone("UTC")

    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
    return time
}

inline fun Reservation?.isPast(): Boolean {
    // False for a null reservation or missing to date. Otherwise true when the end lies before the
    // last millisecond of the current UTC day, so a reservation ending later today also counts as
    // past.
    return (this?.to?.date?.before(Calendar.getInstance().endOfDay()) == true)
}

/**
 * True from ten minutes before the start onward, with no upper limit, so it stays true after the
 * reservation has started. False when from or its date is missing.
 */
inline fun Reservation.isStartingSoon(): Boolean {

    var tenMinutesBefore = false

    from?.date?.let {
        val fromDateCal = Calendar.getInstance().apply {
            time = it
            add(Calendar.MINUTE, -10)
        }
        tenMinutesBefore = Calendar.getInstance().time().after(fromDateCal.time)
    }
    return tenMinutesBefore
}

fun Fragment.requestBluetoothPermissions(requestCode: Int) {
    // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are asked for in one request; the answer arrives in the
    // fragment's permission result callback with requestCode.
    requestPermissions(arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN), requestCode)
}

@Suppress("warnings")
fun Reservation.getPrintUrl(): String {
    // The prefix depends on the concrete subtype; for any other Reservation it stays empty and
    // only the id and query are returned.
    var pathType = ""
    if(this is Rent) { pathType = ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RENT)!! + "/print/rents/"}
    else if(this is Parking) { pathType = ServerConfig.getWebsiteUrl(ServerConfig.WebSite.PARKING)!! + "/print/parks/" }
    else if(this is Ride) { pathType = ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RIDE)!! + "/print/rides/" }
    // The language comes from the first locale of the system configuration, not from the app's own
    // resources.
    val lang = Resources.getSystem().configuration.locales.get(0).getLanguage()
    return pathType + "$remoteId?key=$key&language=$lang"
}

/**
 * A formatted list takes priority and is joined with separator. Otherwise the street, "postalCode
 * city" and country parts are passed to Printer.joinNonEmpty.
 */
fun Address.formatAddress(separator: String = ","): String {
    return formatted?.joinToString(separator)
            ?: Printer.joinNonEmpty(separator, street, "${postalCode} ${city}", country)
}

fun resolveLocationSettings(ctx: Activity, requestCode: Int) : Boolean {
    // The client is connected here and disconnected inside the result callback, after the settings
    // check has answered.
    val googleApiClient = GoogleApiClient.Builder(ctx).addApi(LocationServices.API).build()
    googleApiClient.connect()

    var resolvedLocationSettings = false

    LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 10000 // 10 seconds, in milliseconds
        fastestInterval = 5000 // 5 second, in milliseconds
    }.let { locationRequest ->
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // setAlwaysShow(true) asks for the resolution dialog to be shown even when the user has
        // turned it down before.
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status: Status = result.status
                googleApiClient.disconnect()

                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> resolvedLocationSettings = true
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(ctx, requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                        resolvedLocationSettings = false
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        resolvedLocationSettings = false
                    }
                }
            }
        })
    }

    return resolvedLocationSettings
}

// decode the image's first plane as a bitmap
fun Image.imageToBitmap(): Bitmap {
    val buffer = planes[0].buffer
    // Rewinding makes the read start at position 0 whatever position earlier readers left; the
    // whole capacity is copied.
    buffer.rewind()
    val bytes = ByteArray(buffer.capacity())
    buffer.get(bytes)
    // decodeByteArray expects encoded image data such as JPEG, so this suits images whose first
    // plane holds a compressed frame.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * A null enum is stored as -1. Ordinals depend on declaration order, so reordering the enum
 * changes what stored values map to.
 */
fun <T : Enum<T>> Data.Builder.putEnumIntoData(key: String, e: T?): Data.Builder = putInt(key, e?.ordinal ?: -1)
inline fun <reified T : Enum<T>> Data.getEnumFromData(key: String, default: T): T {
    val ordinal = getInt(key, default.ordinal)
    // A missing key reads back default's ordinal, and a stored -1 falls back to default, so both
    // give default.
    return if (ordinal >= 0) enumValues<T>()[ordinal] else default
}

/**
 * Same scheme as the Data version: null becomes -1 and the ordinal is stored otherwise.
 */
fun <T : Enum<T>> Bundle.putEnumIntoBundle(key: String, e: T?){ putInt(key, e?.ordinal ?: -1)}
inline fun <reified T : Enum<T>> Bundle.getEnumFromBundle(key: String, default: T): T {
    val ordinal = getInt(key, default.ordinal)
    return if (ordinal >= 0) enumValues<T>()[ordinal] else default
}

/**
 * View animations
 */
fun View.hideWithReveal() {
    // initialize once
    if (this.visibility == VISIBLE) {
        // A circular reveal cannot run on a detached view, so the view is just hidden.
        if (!this.isAttachedToWindow) {
            this.visibility = INVISIBLE
            return
        }
        // reveal source
        val cx: Int = this.width / 2
        // Example: a 200 by 100 view gives a centre of (100, 50) and a radius of about 111.8,
        // which is the half diagonal and covers every corner.
        val cy: Int = this.height / 2

        // get the final radius for the clipping circle
        val initialRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        // create the an anim to clear/delete the circle from the view
        val anim: Animator = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, 0f)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The view stays visible while the circle shrinks and is only made invisible when
                // the animation ends.
                this@hideWithReveal.visibility = INVISIBLE
            }
        })
        // Starting on the next animation frame puts the animator's start in the frame loop.
        this.postOnAnimation {
            anim.start()
        }
    }
}

/**
 * Shows the view and fades it in from transparent; with scale it also grows from nothing to full
 * size. Without immediate the animation starts after the platform's short animation time.
 */
fun View.animateIn(immediate: Boolean = false, scale: Boolean = false) {
    // Alpha and scale are reset before the view becomes visible, so it never shows at full opacity
    // for a frame.
    alpha = 0f
    if (scale) {
        scaleX = 0f
        scaleY = 0f
    }
    visibility = VISIBLE
    val animator = animate().alpha(1f)
    if (scale) {
        animator.scaleX(1f).scaleY(1f)
    }
    if (!immediate) {
        animator.startDelay = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
    animator.start()
}

fun View.circularReveal() {
    // Only runs for views that are INVISIBLE or GONE; a view that is already visible is left
    // alone.
    if (this.visibility != VISIBLE) {
        if (!this.isAttachedToWindow) {
            this.visibility = VISIBLE
            return
        }
        // reveal source
        val cx: Int = this.width / 2
        val cy: Int = this.height / 2

        // get the final radius for the clipping circle
        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        // create the animator for this view (the start radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius)
        this.postOnAnimation {
            anim.start()
            // Visibility is set in the same frame the animator starts, so the view appears with a
            // circle of radius zero and grows from there.
            this.visibility = VISIBLE
        }
    }
}

/*
 * convert from dp to pixels
 */
fun Int.dpToPx(context: Context): Int {
    // Scales by the horizontal physical dpi over DENSITY_DEFAULT (160). Example: with an xdpi of
    // 320, 10 becomes 20.
    return Math.round(this * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
}

/*
 * convert from pixels to dp
 */
fun Int.pxToDp(context: Context): Int {
    // Inverse of dpToPx using the same xdpi ratio; with an xdpi of 320, 20 becomes 10.
    return Math.round(this / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
}

/**
 * Check if GPS is enabled
 */
val Context.isGpsEnabled: Boolean
    get() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network-based location does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }



fun Fragment.checkBluetoothPermission(requestCode: Int, onGranted: (() -> Unit)? = null) {
    // On Android 11 and lower these Bluetooth runtime permissions do not exist, so onGranted runs
    // straight away.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        onGranted?.invoke()
    } else {
        if (requireContext().hasBluetoothPermissions) {
            onGranted?.invoke()
        } else {
            // onGranted is not called on this path; the caller must handle the permission result
            // itself.
            requestBluetoothPermissions(requestCode)
        }
    }
}

fun Activity.checkBluetoothPermissions(requestCode: Int): Boolean {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        // On Android 11 and lower the check is a coarse location one, which asks with request code
        // 0 and not requestCode.
        checkCoarseLocationPermission()
    } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
        true
    } else {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT,  android.Manifest.permission.BLUETOOTH_SCAN),
            requestCode
        )
        false
    }
}

fun Context.isPreferenceEnabled(): Boolean  {
    return AppPreferences.getInstance(this).isAppInForeground
}

/**
 * && binds tighter than ||, so this is true on Android 11 and lower, or when both Bluetooth
 * permissions are granted.
 */
val Context.hasBluetoothPermissions get() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED


fun Context.isLoggedIn(): Boolean {
    // Any non-null token counts as logged in; the token is not checked further.
    return Accounts.getAuthToken(this, null) != null
}

fun Fragment.isFragmentLoggedIn(): Boolean {
    return Accounts.getAuthToken(requireContext(), null) != null
}

/**
 * Only an Activity can be seen as not alive; every other Context gives true.
 */
inline val Context.isAlive
    get() = when (this) {
        is Activity -> !(isDestroyed || isFinishing)
        else -> {
            true
        }
    }

/**
 * Both flags are false when the fragment has no arguments or the key is absent.
 */
inline val Fragment.isModal get() = arguments?.getBoolean("modal", false) ?: false
inline val Fragment.isDetailMode get() = arguments?.getBoolean("detail", false) ?: false

fun Context.getVersionLabel(): String {
    val versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        packageManager.getPackageInfo(packageName, 0).versionCode
    } else {
        // longVersionCode is cut to Int. Example: version name 1.2 and code 15 give "1.2-15".
        packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
    }
    return "${getVersionName()}-$versionCode"
}

val String?.isObjectId: Boolean get() {
    // Matches exactly 24 hex digits in either case; null and any other length give false.
    return this != null && Regex("^[0-9a-fA-F]{24}$").matches(this)
}

fun Context.getFormattedHtml(@StringRes id: Int, vararg args: Any?): Spanned {
    val originalText = getText(id)
    val source = SpannedString.valueOf(originalText)

    // Protect characters
    val htmlString = HtmlCompat.toHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)

    // Format string
    val result = String.format(htmlString, *args)

    // Transform to spanned again
    val spanned = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // Unprotect characters
    return SpannedString.valueOf(spanned.trim('\n'))
}

@Suppress("warnings")
fun Activity.checkCoarseLocationPermission(): Boolean {
    val permission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    return if (permission != PackageManager.PERMISSION_GRANTED) {
        // The request is sent and false is returned at once; the answer arrives later in the
        // permission result with request code 0.
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION), 0)
        false
    } else {
        true
    }
}

fun Context.checkLocationEnabled(): Boolean {
    val gps = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = gps.isProviderEnabled(LocationManager.GPS_PROVIDER)

    // The returned value is read before any dialog choice; the dialog only offers to open the
    // location settings screen.
    if(!gpsEnabled) {
        val builder = AlertDialog.Builder(this, R.style.App_DialogTheme)
        builder.setMessage(getString(R.string.search_localisation))
        builder.setPositiveButton(getString(R.string.general_ok)) { _, _ ->
            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when this Context is not
            // an Activity.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(myIntent)
        }
        builder.show()
    }
    return gpsEnabled
}

fun Context.showAppSettings() {
    val builder = AlertDialog.Builder(this, R.style.App_DialogTheme)
    builder.setMessage(getString(R.string.search_localisation))
    builder.setPositiveButton(getString(R.string.general_ok)) { _, _ ->

        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package: URI points the settings screen at this app's own details page.
        val uri: Uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri;

        startActivity(intent)
    }
    builder.show()
}

fun String.colorText(accentedString: String, context: Context): SpannableString {
    val str = SpannableString(this)
    val startIndexOfLink = this.indexOf(accentedString)
    val endIndexOfLink = startIndexOfLink + accentedString.length
    // No span is set when the text is absent (index -1) or accentedString is empty, because both
    // give an empty range. Example: "Hello world" with "world" styles indexes 6 until 11, first
    // occurrence only.
    if(startIndexOfLink in 0 until endIndexOfLink) {
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_start)), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return str
}

fun String.highlightText(accentedString: String, context: Context): SpannableString {
    val str = SpannableString(this)
    val startIndexOfLink = this.indexOf(accentedString)
    val endIndexOfLink = startIndexOfLink + accentedString.length
    // Same range check as colorText; only the first occurrence gets the background and bold spans.
    if(startIndexOfLink in 0 until endIndexOfLink) {
        str.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.freetomove_blue_transparent)), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return str
}

fun String.boldText(accentedString: String): SpannableString {
    val str = SpannableString(this)
    val startIndexOfLink = this.indexOf(accentedString)
    val endIndexOfLink = startIndexOfLink + accentedString.length
    // Same range check as colorText; only bold is applied.
    if(startIndexOfLink in 0 until endIndexOfLink) {
        str.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return str
}

fun spToPx(sp: Int): Float {
    // Uses the system Resources, so the result follows the system display and font scale and not
    // any per-context configuration.
    return sp * Resources.getSystem().displayMetrics.scaledDensity
}
fun dpToPxFloat(dp: Int): Float {
    return (dp * Resources.getSystem().displayMetrics.density)
}
/**
 * Despite the name the result is in pixels. Example: at a density of 2.0, 16.dp is 32f.
 */
val Int.dp: Float get() = dpToPxFloat(this)
val Int.sp: Float get() = spToPx(this)

/**
 * The ViewModel is scoped to this fragment; body runs on every call, even when an existing
 * instance is returned.
 */
inline fun <reified T : ViewModel> Fragment.fragmentViewModel(
    body:  T.() -> Unit
): T = ViewModelProvider(this).get(T::class.java)
    .apply(body)

inline fun <reified T : ViewModel> FragmentActivity.activityViewModel(
    body: T.() -> Unit
): T = ViewModelProvider(this).get(T::class.java)
    .apply(body)

fun View.show() { setVisibility(VISIBLE) }
fun View.enable() { isEnabled = true }
fun View.disable() { isEnabled = false }
fun View.invisible() { setVisibility(INVISIBLE) }
fun View.gone() { setVisibility(GONE) }

/**
 * Global layout fires many times; the listener waits until both measured sizes are positive, then
 * removes itself, so f runs once.
 */
fun <T : View> T.whenMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@whenMeasured.f()
                }
            }
        }
    )
}

fun View.addSystemWindowInsetToMargin(
        insetEnd: Boolean = false,
        insetStart: Boolean = false,
        left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false
) {
    // Margins are added by the insetter library for the system bars on the chosen sides;
    // insetStart also adds an IME and navigation bar bottom margin, and insetEnd a status bar top
    // margin.
    applyInsetter {
        // left/top/right/bottom add the system bars' inset on those sides.
        type(statusBars = true, navigationBars = true) { margin(left = left, top = top, right = right, bottom = bottom) }
        if (insetStart) {
            type(ime = true, navigationBars = true) {
                margin(bottom = true)
            }
        }
        if (insetEnd) {
            type(statusBars = true) {
                margin(top = true)
            }
        }
    }
}

fun View.addSystemWindowInsetToPadding(
        insetEnd: Boolean = false,
        insetStart: Boolean = false,
        left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false
) {
    applyInsetter {
        // left/top/right/bottom add the system bars' inset on those sides.
        type(statusBars = true, navigationBars = true) { padding(left = left, top = top, right = right, bottom = bottom) }
        // Unlike the margin version, insetStart here adds only the navigation bar to the bottom
        // padding, not the IME.
        if (insetStart) {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
        if (insetEnd) {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }
}

fun View.addSystemWindowAndImeInsetsToPadding() {
    applyInsetter {
        type(ime = true, navigationBars = true) {
            // animated = true makes the padding follow the keyboard while it slides in or out.
            padding(bottom = true, animated = true)
        }
    }
}

fun View.addSystemWindowAndImeInsetsToMargin() {
    applyInsetter {
        type(ime = true, navigationBars = true) {
            margin(bottom = true, animated = true)
        }
    }
}

inline fun FragmentManager.commitFragmentTransaction(
    func: FragmentTransaction.() -> FragmentTransaction
): Int = beginTransaction().func().commit()

fun Context.getDeviceId(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

fun Context.getNetworkType(): String {
    // Wi-Fi is checked before cellular; "Unknown" is returned when there is no active network,
    // when neither transport is present, or when any exception is thrown.
    var cellularNetworkType = "Unknown"
    try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                cellularNetworkType = "Wifi"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                cellularNetworkType = "Data"
            }
        }
    } catch (exception: Exception) { }
    return cellularNetworkType
}

fun Context.getNetworkOperatorName(): String {
    // "Unknown" only when the service is missing.
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    return telephonyManager?.networkOperatorName ?: "Unknown"
}

fun Context.getVersionName(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName ?: "Unknown"
}

fun String.md5(): String {
    return hash("MD5")
}

fun String.sha256(): String {
    return hash("SHA-256")
}

private fun String.hash(algorithm: String): String {
    // The string is encoded with toByteArray's default UTF-8.
    val bytes = MessageDigest.getInstance(algorithm).digest(this.toByteArray())
    var result = ""
    for (i in bytes.indices) {
        // Each byte becomes two lowercase hex digits, so MD5 gives 32 characters and SHA-256 gives
        // 64.
        result += "%02x".format(bytes[i])
    }
    return result
}
