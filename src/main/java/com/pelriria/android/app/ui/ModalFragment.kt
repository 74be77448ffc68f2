/*
 * Shows a full-screen modal that places a caller-supplied layout below a hidden header inside a
 * fixed RelativeLayout. newInstance stores the layout id and an optional title string id in the
 * arguments, and onCreateView reads them back. When the inflated content contains an animation
 * view, the fragment sets the title, reports cancellation on click, and after a delay cancels and
 * removes itself, forwarding Lottie repeat callbacks to the host. Listeners come from the host
 * context in onAttach and are cleared in onDetach, which also restores the light status bar
 * cleared on attach.
 */
package com.pelriria.android.app.ui

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.garrelor.designsystem.view.utils.isNavigationBarTransparent
import com.pelriria.android.app.R
import com.pelriria.android.core.common.SimpleAnimatorListener

/**
 * Modal-like fragment displaying the layout given at creation.
 */
open class ModalFragment : Fragment() {

    /**
     * Implemented by the host context to hear each repeat of the Lottie animation.
     */
    interface AnimationListener {
        fun onRepeat()
    }

    var headerListener: Header.Listener? = null
    private var animationListener: AnimationListener? = null

    /**
     * Only notifies the header listener; unlike the timeout path, it does not remove the fragment.
     */
    private fun cancelOnClick(v: View) {
        headerListener?.onCancel()
    }

    private fun cancelFromTimeout() {
        headerListener?.onCancel()
        dismiss()
    }

    private fun hideSystemUi() {
        view?.rootView?.let {
            Views.hideSoftKeyboard(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Listeners are taken only from the context the fragment attaches to; a host that
        // implements neither leaves both null, and the callbacks then do nothing.
        if (context is Header.Listener) {
            headerListener = context
        }
        if (context is AnimationListener) {
            animationListener = context
        }
        applyImmersiveMode()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
                R.layout.fragment_modal,
                container,
                false
        ) as RelativeLayout
        val header = rootView.findViewById<Header>(R.id.header)
        header.visibility = View.GONE
        activity?.let { activity ->
            if (activity.isNavigationBarTransparent()) {
                // Adds the status bar height to the header's top padding, only when the navigation
                // bar is transparent.
                header.setPadding(
                        header.paddingLeft,
                        header.paddingTop + ViewUtils.getStatusBarHeight(activity),
                        header.paddingRight,
                        header.paddingBottom
                )
            }
        }

        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.BELOW, R.id.header)

        // getInt yields 0 for a missing key, and the !! throws only when the fragment has no
        // arguments, so create it through newInstance.
        val content = inflater.inflate(
                arguments?.getInt(ARG_LAYOUT)!!,
                container,
                false
        )
        rootView.addView(content, layoutParams)

        val animation = content.findViewById<LottieAnimationView>(R.id.animation)
        if (animation != null) {
            // A missing title key reads as 0, which this check skips; for example,
            // newInstance(layout) with the default title of 0 never stores the key, so the title
            // view keeps its layout text.
            arguments?.getInt(ARG_TITLE)?.let { titleId ->
                if (titleId != 0) {
                    val title = content.findViewById<TextView>(R.id.title)
                    title?.setText(titleId)
                }
            }

            content.setOnClickListener(::cancelOnClick)
            // Cancels and dismisses on its own after 3 seconds
            rootView.postDelayed(::cancelFromTimeout, 3000)

            animation.addAnimatorListener(object : SimpleAnimatorListener() {
                override fun onAnimationRepeat(animation: Animator) {
                    animationListener?.onRepeat()
                }
            })
        }

        return rootView
    }

    override fun onDetach() {
        headerListener = null
        animationListener = null
        clearImmersiveMode()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        hideSystemUi()
    }

    private fun applyImmersiveMode() {
        this.activity?.let { activity ->
            ViewUtils.clearLightStatusBar(activity.window.decorView)
        }
    }

    private fun clearImmersiveMode() {
        this.activity?.let { activity ->
            ViewUtils.setLightStatusBar(activity.window.decorView)
        }
    }

    private fun dismiss() {
        // commitAllowingStateLoss lets the removal go through even if the timeout fires after the
        // activity has saved its state.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        private const val ARG_TITLE = "EXTRA_TITLE"
        private const val ARG_LAYOUT = "layout_id"

        fun newInstance(@LayoutRes layoutRes: Int, @StringRes title: Int? = 0) = ModalFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_LAYOUT, layoutRes)
                title?.let {
                    if (it != 0) {
                        putInt(ARG_TITLE, it)
                    }
                }
            }
        }
    }
}
