package com.pelriria.android.app.tools

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ServiceConnection
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.ContextWrapper
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.graphics.Color
import android.graphics.Rect
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.view.Window
import android.view.inspector.WindowInspector
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RatingBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.system.exitProcess

/**
 * The start command: runs the app the way its host does, in Robolectric (the manifest's Application
 * first, then the given activity) with the backend stand-in up (AppBackend), and plays the device
 * and the person holding it: the device is online and has a position, permission prompts are
 * allowed once the asking screen is laid out, the app's services it starts run, its camera app (and its back camera, see CameraSensor) takes a picture when asked, time runs as it does on the wall clock, activities started are opened and a finished one
 * hands its result to the one that started it for a result. For each screen it reaches it writes
 * `NN-Activity.txt` (the views of the activity's window and of its dialog windows, with Compose
 * texts) and, where Robolectric's native graphics run, `NN-Activity.png`.
 *
 * Arguments: `<out dir> <activity class> [words...]`, the words being any of
 * - `uri=<uri>` the start intent's data, `action=<action>`, `extra:<key>=<value>` a string extra
 *   (`extra:<key>=b:true`, `i:12`, `l:12` for boolean/int/long), `location=<lat>,<lng>`;
 * - steps, in order: `tap=<id name>`, `tap=text:<text>` (a text or content description),
 *   `tap=at:<x>,<y>` (a finger at that pixel of the screen, as in the PNG: a map's marker),
 *   `type=<id name>:<text>`, `type=text:<tag, description or label>:<text>` (a Compose field), `back`, `wait=<ms>`, `link=<uri>` (a link opened from another app).
 * A word that starts as none of these belongs to the word before it (`tap=text:Find a vehicle`).
 * After the given words, further words are read from standard input, one line at a time.
 */
class Start {
    @RunWith(RobolectricTestRunner::class)
    @Config(application = com.pelriria.android.app.Application::class, qualifiers = "w411dp-h891dp-xxhdpi",
        shadows = [CameraSensor::class, CameraPictures::class, CameraScreen::class, VideoScreen::class, SystemServices::class])
    @ConscryptMode(ConscryptMode.Mode.OFF)
    class Run {
        /** An open activity, and the request it was started with (requestCode -1: not for a result). */
        private class Screen(val controller: ActivityController<out Activity>, val caller: Activity?, val request: ShadowActivity.IntentForResult?) {
            val activity: Activity get() = controller.get()
        }

        private var shot = 0
        private val stack = ArrayList<Screen>()
        private var last: Activity? = null
        private var unwritten = false
        private val answered = HashSet<Any>()
        /** The app's services that were started and not stopped, with their last start id. */
        private val started = HashMap<String, Int>()
        private val app get() = RuntimeEnvironment.getApplication()
        private var position = doubleArrayOf(48.8566, 2.3522)
        private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)

        @Test
        fun run() {
            System.setProperty("start.began", "true")
            val words = words.filter { it.isNotBlank() }
            androidRetrofit()
            // The app runs in its own process, the one its package names (Robolectric's application info names
            // none): WorkManager, set up by the start-up provider, runs work only in the app's own process.
            app.applicationInfo.processName = app.packageName
            AppBackend.up(app)
            AppBackend.online(app)
            // Frames come as the clock moves, as settle moves it with real time: a screen's endless
            // animation (a spinner, a shimmer) would otherwise keep the main looper's idle() going.
            ShadowChoreographer.setPaused(true)
            // A view's animation runs as the view is drawn (frames()), not by Robolectric's own stepping, which never tells the view it ended.
            ShadowView.setUseRealViewAnimations(true)
            val intent = Intent(app, Class.forName(activity))
            for (w in words) when {
                w.startsWith("uri=") -> intent.data = Uri.parse(w.removePrefix("uri="))
                w.startsWith("action=") -> intent.action = w.removePrefix("action=")
                w.startsWith("extra:") -> w.removePrefix("extra:").split("=", limit = 2).let { (k, v) -> putExtra(intent, k, v) }
                w.startsWith("location=") -> locate(w)
                // The device's language and region (a qualifier such as en-rFR): the app takes its country from it.
                w.startsWith("locale=") -> RuntimeEnvironment.setQualifiers("+" + w.removePrefix("locale="))
            }
            // Location is on, by satellite and network.
            val manager = app.getSystemService(LocationManager::class.java)
            shadowOf(manager).setLocationEnabled(true)
            for (provider in providers) shadowOf(manager).setProviderEnabled(provider, true)
            deviceLocation()
            // The device has a camera app (see takePicture).
            val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
            shadowOf(app.packageManager).addActivityIfNotPresent(camera)
            shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
            // ... and a back camera that apps open themselves (see CameraSensor).
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
            val lens = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(lens).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            shadowOf(lens).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(lens).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            shadowOf(lens).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            shadowOf(lens).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            // Output sizes by the camera's own format numbers: 0x21 JPEG, 0x22 the screen's.
            shadowOf(lens).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, Size(640, 480)).addOutputSize(0x22, Size(640, 480)).addOutputSize(ImageFormat.YUV_420_888, Size(640, 480)).build())
            shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", lens)
            open(intent, null, null)
            settle(0)
            write()
            for (w in words) step(w)
            val input = System.`in`.bufferedReader()
            println("start: more steps from standard input, one line at a time (end of input ends the run)")
            while (true) {
                val line = input.readLine() ?: break
                joinWords(line.split(" ")).filter { it.isNotBlank() }.forEach { step(it) }
            }
        }

        /** Retrofit picks its platform once, by the VM's name: Android's, as on a device (callbacks on the main thread). */
        private fun androidRetrofit() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            val platform = try {
                Class.forName("retrofit2.Platform").getDeclaredMethod("get").apply { isAccessible = true }.invoke(null)
            } finally {
                System.setProperty("java.vm.name", vm)
            }
            if (platform.javaClass.simpleName != "Android") println("start: Retrofit was set up before the start; it calls back on OkHttp's threads")
        }

        private fun step(w: String) {
            val windows = windows()
            println("start: $w")
            when {
                w.startsWith("location=") -> locate(w)
                w.startsWith("link=") -> link(w.removePrefix("link="))
                w == "bluetooth=on" -> bluetoothOn()
                windows.isEmpty() -> return println("no screen is open")
                w.startsWith("tap=text:") -> tapText(windows, w.removePrefix("tap=text:"))
                w.startsWith("swipe=text:") -> swipeText(windows, w.removePrefix("swipe=text:"))
                w.startsWith("tap=at:") -> w.removePrefix("tap=at:").split(",").map { it.trim().toFloat() }.let { (x, y) -> touch(windows.first(), x, y) }
                w.startsWith("drag=at:") -> w.removePrefix("drag=at:").split(",").map { it.trim().toFloat() }.let { (x, y, x2, y2) -> drag(windows.first(), x, y, x2, y2) }
                w.startsWith("tap=") -> tapId(windows, w.removePrefix("tap="))
                w.startsWith("pick=") -> w.removePrefix("pick=").split(":", limit = 2).let { (id, value) -> pick(windows, id, value) }
                w.startsWith("type=text:") -> w.removePrefix("type=text:").split(":", limit = 2).let { (name, text) -> typeText(windows, name, text) }
                w.startsWith("type=") -> w.removePrefix("type=").split(":", limit = 2).let { (id, text) -> type(windows, id, text) }
                w == "back" -> back(windows.first())
                w.startsWith("wait=") -> {}
                else -> return
            }
            deviceLocation()
            unwritten = true
            settle(if (w.startsWith("wait=")) w.removePrefix("wait=").toLong() else 0)
            write()
        }

        /** The person opens a link (from a mail or a message): the system starts the app's activity that takes it. */
        private fun link(uri: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = intent.resolveActivity(app.packageManager) ?: return println("no activity takes $uri")
            open(intent, null, null)
        }

        /** The person switches the device's Bluetooth on: the adapter is on and the system tells the receivers so. */
        private fun bluetoothOn() {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        }

        private fun putExtra(intent: Intent, key: String, value: String) {
            when {
                value.startsWith("b:") -> intent.putExtra(key, value.drop(2).toBoolean())
                value.startsWith("i:") -> intent.putExtra(key, value.drop(2).toInt())
                value.startsWith("l:") -> intent.putExtra(key, value.drop(2).toLong())
                else -> intent.putExtra(key, value)
            }
        }

        private fun locate(w: String) {
            position = w.removePrefix("location=").split(",").map { it.trim().toDouble() }.toDoubleArray()
        }

        /** The device's location services report [position] (to the listeners, and as the last known). */
        private fun deviceLocation() {
            val manager = app.getSystemService(LocationManager::class.java)
            for (provider in providers) {
                val here = Location(provider).apply {
                    latitude = position[0]; longitude = position[1]; accuracy = 10f
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                }
                shadowOf(manager).simulateLocation(here)
            }
        }

        /**
         * Lets time run as on the wall clock: the main looper runs what is due while the clock moves
         * on with real time, so the backend's answers (posted from OkHttp's threads) and delayed posts
         * run; it follows the activities started and finished, runs the services started and allows permission prompts. It ends
         * once nothing is due within 1.5 s and no other thread works, for 300 ms (at least [least] ms, at most 10 s more).
         */
        private fun settle(least: Long) {
            val looper = shadowOf(Looper.getMainLooper())
            val start = System.nanoTime()
            var then = start
            var quiet = start
            while (true) {
                Thread.sleep(10)
                val now = System.nanoTime()
                try {
                    looper.idleFor(Duration.ofNanos(now - then))
                } catch (e: Throwable) {
                    println("the app threw: $e")
                    e.printStackTrace(System.out)
                }
                then = now
                frames()
                if (follow()) quiet = now
                val next = looper.nextScheduledTaskTime.toMillis()
                if (!looper.isIdle || (next != 0L && next - SystemClock.uptimeMillis() < 1500) || working()) quiet = now
                val ms = (now - start) / 1_000_000
                if (ms >= least && (now - quiet) / 1_000_000 >= 300) break
                if (ms >= least + 10_000) break
            }
        }

        /**
         * A device draws a frame of each window where a view animates, at the clock's time: a view's animation (the
         * pull-to-refresh spinner, whose end starts the refresh) moves on and ends as on a device.
         */
        private fun frames() {
            fun animating(v: View): Boolean = v.animation != null || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { animating(g.getChildAt(it)) } } == true
            for (root in windows().filter { animating(it) }) {
                ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
                root.draw(frame)
            }
        }

        private val frame by lazy { Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }

        /** Whether another thread runs Java code now (an OkHttp call, the backend stand-in, a worker), not waiting. */
        private fun working(): Boolean = Thread.getAllStackTraces().any { (thread, trace) ->
            thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && trace.isNotEmpty() && !trace[0].isNativeMethod
        }

        /**
         * The device's camera app: the picture it takes (a plain drawn scene, a grey car on a road)
         * goes as a JPEG to the output the caller named, and the caller gets RESULT_OK.
         */
        private fun takePicture(caller: Activity, request: ShadowActivity.IntentForResult) {
            println("start: the camera takes a picture")
            val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            output?.let { uri -> app.contentResolver.openOutputStream(uri)!!.use { it.write(picture()) } }
            shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        }

        /** Answers permission prompts, runs the services started, opens the activities started and closes the finished ones; true if anything changed. */
        private fun follow(): Boolean {
            var changed = services()
            for (s in stack.toList()) {
                val request = shadowOf(s.activity).lastRequestedPermission ?: continue
                // The system's prompt is a window of its own, shown once the asking activity is laid out; the answer comes after that.
                if (request in answered || s.activity.window?.peekDecorView()?.isLaidOut != true) continue
                answered += request
                println("start: allowed ${request.requestedPermissions.joinToString()}")
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                s.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                changed = true
            }
            // Robolectric hands the started activities back newest first: they are opened in the order started.
            for (next in generateSequence { last?.let { shadowOf(it).nextStartedActivityForResult } }.toList().asReversed()) {
                // The system's permission prompt: answered above.
                if (next.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) continue
                // The picture goes back to the screen on top, which asked for it ([last] is only the newest one opened).
                if (next.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { takePicture(stack.last().activity, next); changed = true; continue }
                val component = next.intent.component ?: next.intent.resolveActivity(app.packageManager)
                if (component == null) { println("started ${next.intent}, which no activity takes"); continue }
                try {
                    Class.forName(component.className)
                } catch (e: ClassNotFoundException) {
                    println("started ${component.className}, which is not in the build"); continue
                }
                next.intent.component = component
                open(next.intent, stack.lastOrNull()?.activity, next)
                changed = true
            }
            for (s in stack.toList()) if (s.activity.isFinishing && !s.activity.isDestroyed) {
                close(s)
                changed = true
            }
            return changed
        }

        /**
         * The system's side of the services the app starts: one the manifest declares is created once (the
         * same one it binds, see SystemServices) and gets each start command; it goes when it stops itself or is
         * stopped, unless it is bound. True if anything changed.
         */
        private fun services(): Boolean {
            val running = SystemServices.created
            fun stop(name: String) {
                if (started.remove(name) == null || name in SystemServices.bound) return
                println("start: $name stopped")
                running.remove(name)?.let { s -> try { s.onDestroy() } catch (e: Throwable) { println("$name: $e"); e.printStackTrace(System.out) } }
            }
            // stopSelf() (Robolectric only marks it) or stopService().
            val stopped = running.filterValues { shadowOf(it).isStoppedBySelf }.onEach { ReflectionHelpers.setField(shadowOf(it.value), "selfStopped", false) }.keys +
                generateSequence { shadowOf(app).nextStoppedService }.mapNotNull { it.component?.className }
            stopped.forEach { stop(it) }
            val starts = generateSequence { shadowOf(app).nextStartedService }.toList()
            for (intent in starts) {
                val name = intent.component?.takeIf { it.packageName == app.packageName } ?: continue
                try {
                    app.packageManager.getServiceInfo(name, 0)
                    Class.forName(name.className)
                } catch (e: Exception) {
                    println("started ${name.className}, which the manifest or the build lacks"); continue
                }
                try {
                    println("start: ${name.className} started")
                    val service = SystemServices.service(name.className, intent)
                    service.onStartCommand(intent, 0, started.merge(name.className, 1, Int::plus)!!)
                } catch (e: Throwable) {
                    println("${name.className} failed to start: $e")
                    e.printStackTrace(System.out)
                }
            }
            return stopped.isNotEmpty() || starts.isNotEmpty()
        }

        private fun open(intent: Intent, caller: Activity?, request: ShadowActivity.IntentForResult?) {
            val flags = intent.flags
            val mode = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode
            val same = stack.lastOrNull { it.activity.javaClass.name == intent.component!!.className }
            val cleared = same != null && (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK) &&
                stack.filter { stack.indexOf(it) > stack.indexOf(same) }.onEach { it.activity.finish(); close(it, false) }.isNotEmpty()
            if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { it.activity.finish(); close(it, false) }
            val top = stack.lastOrNull()
            if (top != null && top.activity.javaClass.name == intent.component!!.className && !top.activity.isFinishing &&
                (flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE)) {
                write()
                // One brought back from under the cleared ones starts again around its new intent.
                lifecycle(top) { if (cleared) it.restart().newIntent(intent).resume() else it.newIntent(intent) }
                unwritten = true
                return
            }
            if (top != null) { write(); lifecycle(top) { it.pause() } }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, intent)
            val screen = Screen(controller, caller, request)
            stack += screen
            last = controller.get()
            try {
                controller.setup()
            } catch (e: Throwable) {
                println("${cls.name} failed to start: $e")
                e.printStackTrace(System.out)
            }
            if (top != null) lifecycle(top) { it.stop() }
            unwritten = true
        }

        /** A finished activity goes; the one it was started by gets its result, and the one below comes back. */
        private fun close(s: Screen, resumeBelow: Boolean = true) {
            val wasTop = stack.lastOrNull() === s
            if (wasTop) { write(); lifecycle(s) { it.pause() } }
            stack.remove(s)
            val caller = s.caller
            if (s.request != null && s.request.requestCode >= 0 && caller != null && !caller.isDestroyed) {
                val result = shadowOf(s.activity)
                try {
                    shadowOf(caller).receiveResult(s.request.intent, result.resultCode, result.resultIntent)
                } catch (e: Throwable) {
                    println("${caller.javaClass.name} failed on the result: $e")
                    e.printStackTrace(System.out)
                }
            }
            val below = stack.lastOrNull()
            if (wasTop && resumeBelow && below != null) lifecycle(below) { it.restart().resume() }
            lifecycle(s) { it.stop().destroy() }
            val decor = s.activity.window?.peekDecorView()
            if (decor != null && decor.isAttachedToWindow) try { s.activity.windowManager.removeViewImmediate(decor) } catch (e: Exception) {}
            unwritten = true
        }

        private fun lifecycle(s: Screen, call: (ActivityController<out Activity>) -> Unit) {
            try {
                call(s.controller)
            } catch (e: Throwable) {
                println("${s.activity.javaClass.name}: $e")
                e.printStackTrace(System.out)
            }
        }

        /** The top activity's windows, topmost first: its dialogs, bottom sheets and popups, then its own. */
        private fun windows(): List<View> {
            val top = stack.lastOrNull()?.activity ?: return emptyList()
            return WindowInspector.getGlobalWindowViews()
                .filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && owner(it) === top }
                .reversed()
                // as the window manager stacks them: the activity's own window under the others, even when a dialog came first
                .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        }

        private fun window(root: View): Window? = try { ReflectionHelpers.getField<Window>(root, "mWindow") } catch (e: Exception) { null }

        /** What the window calls back: its Activity or Dialog (through AppCompat's wrapper). */
        private fun callback(root: View): Any? {
            var callback = window(root)?.callback
            while (callback is WindowCallbackWrapper) callback = callback.wrapped
            return callback
        }

        private fun owner(root: View): Activity? =
            stack.firstOrNull { it.activity.window?.peekDecorView() === root }?.activity ?: activityOf((callback(root) as? Dialog)?.context ?: root.context)

        /** A window's name: its activity's, its dialog fragment's (the drawer menu, a bottom sheet) or its dialog's. */
        private fun label(top: Activity, root: View): String {
            val callback = callback(root) ?: return root.javaClass.name
            fun find(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
                if (it is DialogFragment && it.dialog === callback) it else find(it.childFragmentManager.fragments)
            }
            val fragment = if (callback is Dialog) (top as? FragmentActivity)?.let { find(it.supportFragmentManager.fragments) } else null
            return (fragment ?: callback).javaClass.name
        }

        private fun activityOf(context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        private fun write() {
            val top = stack.lastOrNull()?.activity ?: return
            if (!unwritten) return
            unwritten = false
            val name = "%02d-%s".format(++shot, top.javaClass.simpleName)
            File(out).mkdirs()
            val lines = ArrayList<String>()
            val windows = windows().reversed()
            for (root in windows) {
                lines += "window " + label(top, root)
                dump(root, 1, lines)
            }
            File(out, "$name.txt").writeText(lines.joinToString("\n") + "\n")
            val screen = top.window.decorView
            if (draws && screen.width > 0 && screen.height > 0) {
                val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                for (root in windows) {
                    // Each window where the window manager puts it: by its gravity, over a dim if it asks for one.
                    val params = root.layoutParams as? WindowManager.LayoutParams
                    if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                        canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                    }
                    val frame = Rect()
                    Gravity.apply(params?.gravity ?: Gravity.TOP or Gravity.START, root.width, root.height,
                        Rect(0, 0, screen.width, screen.height), params?.x ?: 0, params?.y ?: 0, frame)
                    canvas.save()
                    canvas.translate(frame.left.toFloat(), frame.top.toFloat())
                    root.draw(canvas)
                    canvas.restore()
                }
                val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
                ImageIO.write(image, "png", File(out, "$name.png"))
            }
            println("screen ${top.javaClass.name} -> $out/$name.txt")
        }

        private fun dump(view: View, depth: Int, lines: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            val desc = view.contentDescription?.takeIf { it.isNotEmpty() }
            lines += "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") +
                (desc?.let { " [$it]" } ?: "")
            if (view is RootForTest) semantics(view).forEach { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
                val d = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
                if (!texts.isNullOrEmpty() || !edit.isNullOrEmpty() || !d.isNullOrEmpty()) {
                    lines += "  ".repeat(depth + 1) + "compose" + ((edit ?: texts)?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "") +
                        (d?.takeIf { it.isNotEmpty() }?.let { " [$it]" } ?: "")
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, lines)
        }

        private fun semantics(root: RootForTest): List<SemanticsNode> =
            try { root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) } catch (e: Exception) { emptyList() }

        private fun viewById(windows: List<View>, name: String): View? {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            if (id == 0) return null
            // Pages of a pager can hold views of the same id: the focused one (where typing goes), else the one on the screen, comes first.
            fun all(v: View): List<View> = listOf(v).filter { it.id == id && it.isShown } + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            return windows.flatMap { all(it) }.let { found -> found.firstOrNull { it.isFocused } ?: found.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: found.firstOrNull() }
        }

        private fun clickable(view: View): View? {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            return v
        }

        /** A finger down and up at [x], [y] (pixels of [root]: the screen's, for the topmost window). */
        private fun touch(root: View, x: Float, y: Float) {
            val at = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                MotionEvent.obtain(at, at, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        }

        /** A finger pressed at [x], [y], moved to [x2], [y2] over a few frames and lifted (a bottom sheet pulled up). */
        private fun drag(root: View, x: Float, y: Float, x2: Float, y2: Float) {
            val at = SystemClock.uptimeMillis()
            fun send(action: Int, i: Int) = MotionEvent.obtain(at, at + i * 16L, action, x + (x2 - x) * i / 10, y + (y2 - y) * i / 10, 0).also { root.dispatchTouchEvent(it); it.recycle() }
            send(MotionEvent.ACTION_DOWN, 0)
            for (i in 1..10) send(MotionEvent.ACTION_MOVE, i)
            send(MotionEvent.ACTION_UP, 10)
        }

        private fun tapId(windows: List<View>, name: String) {
            val v = viewById(windows, name) ?: return println("no view $name")
            // A finger on the view reaches the clickable view it holds (a field's text box) before the ones holding it.
            fun inside(w: View): View? = if (w.isClickable && w.isShown) w else (w as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inside(g.getChildAt(it)) } }
            // A disabled view takes the finger but does not click, as on a device.
            (inside(v) ?: clickable(v) ?: v).let { if (it.isEnabled) it.performClick() else println("$name is disabled") }
        }

        /**
         * Walks the windows, topmost first, for the views and Compose nodes showing [text] (or, if
         * [described], described so) until [onView] or [onNode] acts on one; false if none did.
         */
        private fun reach(windows: List<View>, text: String, described: Boolean, onView: (View) -> Boolean, onNode: (SemanticsNode) -> Boolean): Boolean {
            fun same(s: CharSequence?) = s != null && s.toString().trim().equals(text, ignoreCase = true)
            fun find(v: View): Boolean {
                if (v.visibility != View.VISIBLE) return false
                if (((v is TextView && same(v.text)) || (described && same(v.contentDescription))) && onView(v)) return true
                if (v is RootForTest) for (node in semantics(v)) {
                    val shows = node.config.getOrNull(SemanticsProperties.Text)?.any { same(it.text) } == true ||
                        described && node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { same(it) } == true
                    if (shows && onNode(node)) return true
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) if (find(v.getChildAt(i))) return true
                return false
            }
            return windows.any { find(it) }
        }

        /** Clicks the first view or Compose node showing [text] (or described so) that can be clicked. */
        private fun tapText(windows: List<View>, text: String) {
            val tapped = reach(windows, text, true, { v -> clickable(v)?.let { c ->
                // A finger on a row of a list (a dropdown's, a ListView's) clicks that row's item.
                val row = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent === c }
                if (!c.isEnabled) println("$text is disabled")
                else if (c is AdapterView<*> && row != null) c.getPositionForView(row).let { c.performItemClick(row, it, c.getItemIdAtPosition(it)) }
                else c.performClick()
            } != null }) { node ->
                // The node or the nearest that holds it, else the first it holds, that can be clicked.
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                fun inside(m: SemanticsNode): SemanticsNode? =
                    m.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: m.children.firstNotNullOfOrNull { inside(it) }
                // A disabled node, as a disabled view, takes the finger but does not click.
                (n ?: inside(node))?.config?.let { c -> c.getOrNull(SemanticsActions.OnClick)?.action?.let {
                    if (SemanticsProperties.Disabled in c) println("$text is disabled") else it(); true } } ?: false
            }
            if (!tapped) println("no view with text $text that can be clicked")
        }

        /** Swipes the row or list showing [text] by its width (a finger moving right to left), as a user does to see the rest. */
        private fun swipeText(windows: List<View>, text: String) {
            val swiped = reach(windows, text, false, { v ->
                var p = v.parent as? View
                while (p != null && !p.canScrollHorizontally(1)) p = p.parent as? View
                p?.let { it.scrollBy(it.width, 0); true } ?: false
            }) { node ->
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.ScrollBy) == null) n = n.parent
                n?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(it.size.width.toFloat(), 0f); true } ?: false
            }
            if (!swiped) println("no row with text $text that can be swiped")
        }

        /** Types [text] into the field with id [id], or into the first field the view with that id holds (a rating bar: its stars). */
        private fun type(windows: List<View>, id: String, text: String) {
            fun field(v: View): EditText? {
                if (v is EditText && v.isShown) return v
                if (v is ViewGroup) for (i in 0 until v.childCount) field(v.getChildAt(i))?.let { return it }
                return null
            }
            val v = viewById(windows, id) ?: return println("no field $id")
            // A rating bar: the person taps its n-th star.
            if (v is RatingBar) {
                val x = v.paddingLeft + (v.width - v.paddingLeft - v.paddingRight) * text.toFloat() / v.numStars - 1
                return touch(v, x, v.height / 2f)
            }
            val edit = field(v)
            if (edit != null) {
                edit.requestFocus()
                edit.setText(text)
                edit.setSelection(edit.text.length)
            } else if (v is RootForTest) {
                semantics(v).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                    ?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            } else println("no field in $id")
        }

        /** Picks [value] on the number picker [id] as a person can: types one of its shown values into its box and presses Done. */
        private fun pick(windows: List<View>, id: String, value: String) {
            val picker = viewById(windows, id) as? NumberPicker ?: return println("no picker $id")
            val box = (0 until picker.childCount).map { picker.getChildAt(it) }.firstOrNull { it is EditText } as EditText? ?: return println("no box in $id")
            box.requestFocus()
            box.setText(value)
            box.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }

        /** Types [text] into the Compose text field tagged, described or labelled [name] (its SetText action: it holds no EditText). */
        private fun typeText(windows: List<View>, name: String, text: String) {
            fun same(s: CharSequence?) = s != null && s.toString().trim().equals(name, ignoreCase = true)
            fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
            // Every node, on screen or scrolled off it (the owner's list leaves out those it finds covered).
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            val node = windows.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                same(n.config.getOrNull(SemanticsProperties.TestTag)) || n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { same(it) } == true ||
                    n.config.getOrNull(SemanticsProperties.Text)?.any { same(it.text) } == true
            } ?: return println("no Compose field $name")
            // The field is the node, the nearest that holds it, else the first it holds, that takes text.
            fun inside(m: SemanticsNode): SemanticsNode? = m.children.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: m.children.firstNotNullOfOrNull { inside(it) }
            val field = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: inside(node)
            field?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: println("no text field at $name")
        }

        /** The back key goes to the topmost window: a dialog's or the activity's. */
        private fun back(root: View) {
            when (val callback = callback(root)) {
                is Dialog -> callback.onBackPressed()
                is Activity -> callback.onBackPressed()
                else -> stack.last().activity.onBackPressed()
            }
        }
    }

    /**
     * The back camera's sensor, under Robolectric's camera device (which opens and configures sessions
     * but answers no request): each request gets its capture result, and a still capture also a picture
     * in the app's image reader. Robolectric's results keep no metadata, so their time stamp reads as -1
     * to CameraX, and the picture carries the same -1 that CameraX pairs them by.
     */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class CameraSensor : ShadowCameraCaptureSessionImpl() {
        private fun frame(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback, still: Boolean) {
            val session = ReflectionHelpers.getField<CameraCaptureSession>(this, "realObject")
            val n = frames.incrementAndGet()
            if (still) request.targets.forEach { CameraPictures.readers[it]?.take() }
            val result = TotalCaptureResult("0", CameraMetadataNative(), request, 0, n, emptyList(), 0, emptyArray())
            executor.execute { callback.onCaptureStarted(session, request, -1, n); callback.onCaptureCompleted(session, request, result) }
        }

        @Implementation
        protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int =
            1.also { requests.forEach { frame(it, executor, callback, true) } }

        @Implementation
        override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int =
            1.also { frame(request, executor, callback, false) }

        companion object { val frames = AtomicLong() }
    }

    /** An image reader that the camera fills: the picture (a JPEG, see [picture]) it takes goes to the app's listener. */
    @Implements(value = ImageReader::class, isInAndroidSdk = false)
    class CameraPictures : ShadowImageReader() {
        private val queue = ConcurrentLinkedQueue<Image>()
        private val reader: ImageReader get() = ReflectionHelpers.getField(this, "imageReader")

        @Implementation
        override fun nativeGetSurface(): Surface = super.nativeGetSurface().also { readers[it] = this }

        @Implementation
        protected fun acquireNextImage(): Image? = queue.poll()

        @Implementation
        protected fun acquireLatestImage(): Image? = queue.poll()

        fun take() {
            val jpeg = ByteBuffer.wrap(picture())
            queue.add(object : Image() {
                override fun getFormat() = ImageFormat.JPEG
                override fun getWidth() = reader.width
                override fun getHeight() = reader.height
                override fun getTimestamp() = -1L
                override fun getTransform() = 0
                override fun getScalingMode() = 0
                override fun getPlanes() = arrayOf<Image.Plane>(object : Image.Plane() {
                    override fun getRowStride() = 0
                    override fun getPixelStride() = 0
                    override fun getBuffer(): ByteBuffer = jpeg
                })
                override fun close() {}
            })
            val listener = ReflectionHelpers.getField<ImageReader.OnImageAvailableListener?>(reader, "mListener")
            ReflectionHelpers.getField<Executor?>(reader, "mListenerExecutor")?.execute { listener?.onImageAvailable(reader) }
        }

        companion object { val readers = ConcurrentHashMap<Surface, CameraPictures>() }
    }

    /**
     * The system's side of binding one of the app's own services: it is created once (one started is the same) and its binder handed to the connection.
     * A service that no installed package declares (another app's, as the store's review service) can't be bound: false, as on a device without that app.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    class SystemServices : ShadowContextImpl() {
        @Implementation
        override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean {
            val app = RuntimeEnvironment.getApplication()
            validateServiceIntent(intent)
            if (app.packageManager.resolveService(intent, 0) == null) return false.also { println("start: no installed service takes $intent") }
            val name = intent.component
            if (name != null && name.packageName == app.packageName) {
                bound += name.className
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service(name.className, intent).onBind(intent))
            }
            return super.bindService(intent, conn, flags)
        }

        companion object {
            val created = HashMap<String, Service>()
            val bound = HashSet<String>()

            /** The app's service [name], created once (bound or started, see Run.services). */
            fun service(name: String, intent: Intent): Service = created.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name, true, RuntimeEnvironment.getApplication().classLoader) as Class<Service>, intent).create().get()
            }
        }
    }

    /** A surface view's screen: the surface is there as soon as the app sets its size (a camera preview waits for it). */
    @Implements(SurfaceView::class)
    open class CameraScreen : ShadowSurfaceView() {
        private val callbacks = LinkedHashSet<SurfaceHolder.Callback>()
        private val screen = object : Surface() { override fun isValid() = true }
        private val frame = Rect()
        private val holder: SurfaceHolder = object : SurfaceHolder by fakeSurfaceHolder {
            override fun addCallback(callback: SurfaceHolder.Callback) { callbacks += callback }
            override fun removeCallback(callback: SurfaceHolder.Callback) { callbacks -= callback }
            override fun getSurface(): Surface = screen
            override fun getSurfaceFrame(): Rect = frame
            override fun setFixedSize(width: Int, height: Int) {
                frame.set(0, 0, width, height)
                Handler(Looper.getMainLooper()).post { callbacks.toList().forEach { it.surfaceCreated(this); it.surfaceChanged(this, PixelFormat.RGBA_8888, width, height) } }
            }
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder
    }

    /** A video view is a surface view too: its shadow is the surface's, so the surface's calls reach it (a layout with one inflates). */
    @Implements(VideoView::class)
    class VideoScreen : CameraScreen()

    companion object {
        /** The camera's picture, a plain drawn scene (a grey car on a road), as a JPEG. */
        fun picture(): ByteArray {
            val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            Canvas(picture).apply {
                drawColor(Color.rgb(150, 190, 230))
                drawRect(0f, 320f, 640f, 480f, Paint().apply { color = Color.DKGRAY })
                drawRect(140f, 220f, 500f, 340f, Paint().apply { color = Color.GRAY })
            }
            return ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }

        // System properties: Robolectric loads Run (and this object) again in its own class loader.
        val out: String get() = System.getProperty("start.out")
        val activity: String get() = System.getProperty("start.activity")
        val words: List<String> get() = System.getProperty("start.args").split("\u0000")
        val draws: Boolean get() = System.getProperty("robolectric.graphicsMode") == "NATIVE"

        private val steps = listOf("uri=", "action=", "extra:", "location=", "locale=", "pick=", "tap=", "drag=", "swipe=", "type=", "wait=", "link=", "bluetooth=")

        /** Words split on spaces; one that starts as no word does belongs to the word before it. */
        fun joinWords(parts: List<String>): List<String> = parts.fold(ArrayList()) { words, p ->
            if (words.isNotEmpty() && p != "back" && steps.none { p.startsWith(it) }) words[words.size - 1] += " $p" else words += p
            words
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.out", args[0])
            if (System.getenv("START_LOG") != null) System.setProperty("robolectric.logging", "stdout")
            System.setProperty("start.activity", args[1])
            System.setProperty("start.args", joinWords(args.drop(2).flatMap { it.split(" ") }).joinToString("\u0000"))
            // Native graphics (pictures), or, where Robolectric's native runtime can't load on this
            // machine (the sandbox fails before the run begins), its default graphics mode: text dumps only.
            System.setProperty("robolectric.graphicsMode", "NATIVE")
            var result = JUnitCore.runClasses(Run::class.java)
            if (!result.wasSuccessful() && System.getProperty("start.began") == null) {
                result.failures.forEach { println(it.trace.lineSequence().take(3).joinToString("\n")) }
                println("start: no native graphics on ${System.getProperty("os.name")} ${System.getProperty("os.arch")}: text dumps only")
                System.setProperty("robolectric.graphicsMode", "LEGACY")
                result = JUnitCore.runClasses(Run::class.java)
            }
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
