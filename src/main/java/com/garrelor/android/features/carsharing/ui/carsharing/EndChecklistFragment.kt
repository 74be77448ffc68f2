/*
 * Shows a full-screen dialog that lists a Carsharing's end instructions as numbered rows and keeps
 * the screen on while it is open. newInstance puts the Carsharing into the arguments, onCreate
 * reads it back, and onViewCreated adds one inflated row per instruction to the instructions
 * layout. The close button dismisses the dialog. The unlock button saves the "show again"
 * preference from the chip and then calls the listener the host set, so that listener must be set
 * before the tap for anything beyond the preference to happen.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.data.CarsharingPrefs
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentChecklistBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.data.model.Carsharing

class EndChecklistFragment : DialogFragment() {

    companion object {
        const val TAG = "TAG_END_CHECKLIST"

        /**
         * This only finds an instance that was added to the activity's fragment manager under TAG.
         * A dialog added with any other tag reports false.
         */
        fun isShowing(activity: FragmentActivity) : Boolean {
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(EndChecklistFragment.TAG)
            return fragment != null
        }

        fun newInstance(carsharing: Carsharing): EndChecklistFragment {
            val fragment = EndChecklistFragment()
            // The Carsharing is stored under StartChecklistFragment's key, so onCreate must read
            // it with that same key.
            fragment.arguments = bundleOf(
                StartChecklistFragment.ARG_CARSHARING to carsharing
            )
            return fragment
        }
    }

    private var carsharing: Carsharing? = null
    private var clickListener: View.OnClickListener? = null
    private val bindingDelegate = viewBinding<CarsharingFragmentChecklistBinding>(
        bind = CarsharingFragmentChecklistBinding::bind
    )

    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Carsharing argument must be present, because the cast to a non-null type throws if
        // the argument is absent.
        this.carsharing = arguments?.get(StartChecklistFragment.ARG_CARSHARING) as Carsharing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The flag is set on the dialog's own window, so the screen stays on only while the
            // dialog is shown.
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.carsharing_fragment_checklist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fabClose.setOnClickListener {
            onCloseClicked(this, it)
        }
        binding.unlockButton.setOnClickListener {
            onDoneClicked(binding, this, it)
        }
        binding.fabClose.addSystemWindowInsetToMargin(insetStart = true)
        binding.titleView.addSystemWindowInsetToMargin(insetEnd = true)

        // If the Carsharing or its instructions are null, no rows are added and the list stays
        // empty.
        val maybeInstructions = carsharing?.instructions?.toInstructions
        maybeInstructions?.forEachIndexed { idx, instruction ->
            layoutInflater.inflate(R.layout.carsharing_row_indexed_instruction, null).apply {
                // The index is shown starting at one, so the first instruction, at idx 0, is
                // labelled "1".
                this.findViewById<TextView>(R.id.index_instruction).setText("${idx + 1}")
                this.findViewById<TextView>(R.id.text_instruction).setText(instruction)
                binding.instructionsLayout.addView(this)
            }
        }
    }

    private fun onCloseClicked(fragment: EndChecklistFragment, view: View) {
        fragment.dismiss()
    }

    // Remembers whether the checklist should be shown again, then forwards the click
    private fun onDoneClicked(
        binding: CarsharingFragmentChecklistBinding,
        fragment: EndChecklistFragment,
        view: View
    ) {
        // The stored value is the opposite of the chip. A checked "not anymore" chip saves false.
        CarsharingPrefs(view.context).setShowCsEndCl(!binding.chipNotAnymore.isChecked)
        // With no listener set, the tap only saves the preference and the dialog stays open.
        fragment.clickListener?.onClick(view)
    }

    fun getClickListener(): View.OnClickListener? {
        return clickListener
    }

    fun setClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }

    /**
     * Unlike setClickListener, this accepts null, which clears the listener so the unlock button
     * only saves the preference.
     */
    fun setClickListenerUnchecked(listener: View.OnClickListener?) {
        this.clickListener = listener
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog
}
