/*
 * Shows the fortune wheel's error screen and reports leaving it through a callback passed to
 * newInstance. The close button sits above the bottom system inset and reports a quit with false.
 * onQuit passes on whatever result it is given.
 */
package com.pelriria.android.app.ui.fortunewheel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FortuneWheelErrorFragmentBinding
import com.pelriria.android.app.databinding.FortuneWheelFragmentBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FortuneWheelErrorFragment : Fragment(R.layout.fortune_wheel_error_fragment), FortuneWheelView {

    private val binding by viewBinding<FortuneWheelErrorFragmentBinding>(FortuneWheelErrorFragmentBinding::bind)
    /**
     * Koin gives this an activity scope, so it is the same instance the wheel screen sees in that
     * activity.
     */
    override val viewModel: FortuneWheelViewModel by sharedViewModel()

    /**
     * Only newInstance sets this, and it is not saved in arguments. After the system recreates the
     * fragment it is null, so close and onQuit do nothing.
     */
    private var onQuitAction: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fabClose
            .apply { addSystemWindowInsetToMargin(bottom = true) }
            .setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        // Closing from the error screen always reports false, never a win.
        onQuitAction?.invoke(false)
    }

    override fun onBindingCreated(binding: FortuneWheelFragmentBinding) {
        super.onBindingCreated(binding)
    }

    override fun onQuit(isWin: Boolean) {
        onQuitAction?.invoke(isWin)
    }

    companion object {
        fun newInstance(onQuitAction: (Boolean) -> Unit): FortuneWheelErrorFragment {
            return FortuneWheelErrorFragment().also { fragment ->
                fragment.onQuitAction = onQuitAction
            }
        }
    }
}
