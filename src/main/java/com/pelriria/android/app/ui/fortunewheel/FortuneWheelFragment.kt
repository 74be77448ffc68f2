/*
 * Hosts the fortune wheel screen and reports how the user left it through onQuitAction. From
 * attach onwards the back button is intercepted. Once the view exists, the binding goes to the
 * FortuneWheelView hook. System back and onQuit both end in the same callback, and back always
 * passes false.
 */
package com.pelriria.android.app.ui.fortunewheel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FortuneWheelFragmentBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FortuneWheelFragment : Fragment(R.layout.fortune_wheel_fragment), FortuneWheelView {

    private val binding by viewBinding<FortuneWheelFragmentBinding>(FortuneWheelFragmentBinding::bind)
    override val viewModel: FortuneWheelViewModel by sharedViewModel()

    /**
     * Kept in memory only, as on the error screen. After the system recreates the fragment the
     * activity sets it again.
     */
    var onQuitAction: ((Boolean) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so while this fragment is started it takes back presses away
        // from the default handling. If no action is set, back does nothing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onQuitAction?.invoke(false)
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback on destroy
        // without manual removal.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook gets the same binding this fragment holds, once the view exists.
        onBindingCreated(binding)
    }

    override fun onBindingCreated(binding: FortuneWheelFragmentBinding) {
        super.onBindingCreated(binding)
    }

    override fun onQuit(isWin: Boolean) {
        onQuitAction?.invoke(isWin)
    }

    companion object {
        fun newInstance(onQuitAction: (Boolean) -> Unit): FortuneWheelFragment {
            return FortuneWheelFragment().also { fragment ->
                fragment.onQuitAction = onQuitAction
            }
        }
    }
}
