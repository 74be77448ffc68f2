// Stand-in for AndroidViewBinding of androidx.compose.ui:ui-viewbinding, which the registry does not
// serve: inflates the view binding inside an AndroidView and runs update on it at each recomposition.
// Inside a fragment it inflates with the fragment's inflater, so that a FragmentContainerView of the
// binding adds its fragment to that fragment's child fragment manager.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    val view = LocalView.current
    val parentFragment = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }
    AndroidView(
        factory = { context ->
            val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
            factory(inflater, FrameLayout(context), false).also { holder[0] = it }.root
        },
        modifier = modifier,
        update = {
            @Suppress("UNCHECKED_CAST")
            (holder[0] as T).update()
        }
    )
}
