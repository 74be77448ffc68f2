package com.pelriria.android.app.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.system.exitProcess

/**
 * The start command: runs the app the way its host does, in Robolectric (the Application from the
 * manifest first, then the given activity) with the backend stand-in up (AppBackend), follows the
 * activities it starts, and for each screen
 * it reaches writes `NN-Activity.png` and `NN-Activity.txt` (the visible views and Compose texts).
 *
 * Arguments: `<out dir> <activity class> [words...]`, the words being any of
 * - `uri=<uri>` the start intent's data, `action=<action>`, `extra:<key>=<value>` a string extra
 *   (`extra:<key>=b:true`, `i:12`, `l:12` for boolean/int/long);
 * - steps, in order: `tap=<id name>`, `tap=text:<text>`, `type=<id name>:<text>`, `back`, `wait=<ms>`.
 */
class Start {
    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @ConscryptMode(ConscryptMode.Mode.OFF)
    class Run {
        private var shot = 0
        private val stack = ArrayList<ActivityController<out Activity>>()

        @Test
        fun run() {
            val words = words.filter { it.isNotBlank() }
            AppBackend.up(RuntimeEnvironment.getApplication())
            val intent = Intent(RuntimeEnvironment.getApplication(), Class.forName(activity))
            for (w in words) when {
                w.startsWith("uri=") -> intent.data = Uri.parse(w.removePrefix("uri="))
                w.startsWith("action=") -> intent.action = w.removePrefix("action=")
                w.startsWith("extra:") -> w.removePrefix("extra:").split("=", limit = 2).let { (k, v) -> putExtra(intent, k, v) }
            }
            open(intent)
            for (w in words) {
                val current = stack.lastOrNull()?.get() ?: break
                when {
                    w.startsWith("tap=text:") -> tapText(current, w.removePrefix("tap=text:"))
                    w.startsWith("tap=") -> viewById(current, w.removePrefix("tap="))?.performClick() ?: println("no view ${w.removePrefix("tap=")}")
                    w.startsWith("type=") -> w.removePrefix("type=").split(":", limit = 2).let { (id, text) -> type(current, id, text) }
                    w == "back" -> current.onBackPressed()
                    w.startsWith("wait=") -> ShadowLooper.idleMainLooper(w.removePrefix("wait=").toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
                    else -> continue
                }
                settle()
            }
        }

        private fun putExtra(intent: Intent, key: String, value: String) {
            when {
                value.startsWith("b:") -> intent.putExtra(key, value.drop(2).toBoolean())
                value.startsWith("i:") -> intent.putExtra(key, value.drop(2).toInt())
                value.startsWith("l:") -> intent.putExtra(key, value.drop(2).toLong())
                else -> intent.putExtra(key, value)
            }
        }

        private fun open(intent: Intent) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, intent)
            stack += controller
            try {
                controller.setup()
            } catch (e: Throwable) {
                println("${cls.name} failed to start: $e")
                e.printStackTrace(System.out)
                stack.remove(controller)
                return
            }
            settle()
        }

        /** Runs what is posted, writes the current screen, and opens the activities it started. */
        private fun settle() {
            ShadowLooper.idleMainLooper()
            stack.removeAll { it.get().isFinishing || it.get().isDestroyed }
            stack.lastOrNull()?.get()?.let { write(it) }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val next = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity } ?: app.nextStartedActivity
            if (next?.component != null && stack.size < 20) {
                try {
                    Class.forName(next.component!!.className)
                    open(next)
                } catch (e: ClassNotFoundException) {
                    println("started ${next.component!!.className}, which is not in the build")
                }
            }
        }

        private fun write(activity: Activity) {
            val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
            File(out).mkdirs()
            val root = activity.window.decorView
            val lines = ArrayList<String>()
            dump(root, 0, lines)
            File(out, "$name.txt").writeText(lines.joinToString("\n") + "\n")
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
                ImageIO.write(image, "png", File(out, "$name.png"))
            }
            println("screen ${activity.javaClass.name} -> $out/$name.png")
        }

        private fun dump(view: View, depth: Int, lines: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            lines += "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "")
            if (view is RootForTest) semantics(view).forEach { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
                if (!texts.isNullOrEmpty() || !edit.isNullOrEmpty()) lines += "  ".repeat(depth + 1) + "compose \"" + (edit ?: texts) + "\""
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, lines)
        }

        private fun semantics(root: RootForTest): List<SemanticsNode> =
            try { root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) } catch (e: Exception) { emptyList() }

        private fun viewById(activity: Activity, name: String): View? {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            return if (id == 0) null else activity.window.decorView.findViewById(id)
        }

        private fun tapText(activity: Activity, text: String) {
            fun find(v: View): View? {
                if (v.visibility != View.VISIBLE) return null
                if (v is TextView && v.text.toString().equals(text, ignoreCase = true)) return v
                if (v is RootForTest) semantics(v).firstOrNull { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, ignoreCase = true) } == true
                }?.let { node ->
                    var n: SemanticsNode? = node
                    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                    n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                    return v
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
                return null
            }
            val v = find(activity.window.decorView) ?: return println("no view with text $text")
            if (v !is RootForTest) {
                var clickable: View? = v
                while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
                (clickable ?: v).performClick()
            }
        }

        private fun type(activity: Activity, id: String, text: String) {
            val v = viewById(activity, id)
            if (v is EditText) v.setText(text) else if (v is RootForTest) {
                semantics(v).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                    ?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            } else println("no field $id")
        }
    }

    companion object {
        // System properties: Robolectric loads Run (and this object) again in its own class loader.
        val out: String get() = System.getProperty("start.out")
        val activity: String get() = System.getProperty("start.activity")
        val words: List<String> get() = System.getProperty("start.args").split("\u0000")

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.out", args[0])
            System.setProperty("start.activity", args[1])
            System.setProperty("start.args", args.drop(2).flatMap { it.split(" ") }.joinToString("\u0000"))
            val result = JUnitCore.runClasses(Run::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
