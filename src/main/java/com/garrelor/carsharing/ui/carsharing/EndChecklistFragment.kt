/*
 * Shows a full-screen dialog listing a carsharing's end instructions as numbered rows, with close,
 * confirm and help buttons. The carsharing comes from the arguments bundle that newInstance sets
 * and is read in onCreate, before onViewCreated builds the rows from it. Confirm and help both
 * forward the click to one listener set from outside, so the receiver tells them apart by the
 * clicked view. Help also turns off a stored preference first.
 */
package com.garrelor.carsharing.ui.carsharing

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

import com.garrelor.carsharing.R
import com.garrelor.carsharing.data.CarsharingPrefs
import com.garrelor.carsharing.databinding.CarsharingFragmentChecklistBinding
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.applyInsets
import com.pelriria.android.core.data.model.Carsharing

class EndChecklistFragment : DialogFragment() {
    private val binding by fragmentViewBinding(CarsharingFragmentChecklistBinding::bind)

    /**
     * Set from outside, through setListener or directly. While it is null, confirm does nothing
     * and help only writes the preference.
     */
    var clickListener: View.OnClickListener? = null
    fun setListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    private var carsharing: Carsharing? = null

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a Carsharing under the key shared with StartChecklistFragment, which newInstance
        // puts there. If the value is missing, the cast throws.
        carsharing = arguments?.get(StartChecklistFragment.CARSHARING_ITEM_KEY) as Carsharing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the screen on for as long as the dialog window is shown.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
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

        binding.let { binding ->
            binding.fabClose.setOnClickListener(this::onCloseClicked)
            binding.confirmButton.setOnClickListener(this::onConfirmClicked)
            binding.helpButton.setOnClickListener(this::onContinueClicked)
            binding.fabClose.applyInsets(bottom = true)
            binding.title.applyInsets(top = true)
            // Pre-increment numbers the rows from 1, so three instructions get the labels 1, 2 and
            // 3.
            var i = 0
            carsharing?.instructions?.toInstructions?.forEach {
                val index = ++i
                // Each instruction is cast to String, so any other element type throws here.
                val instruction = it as String
                // The row is inflated with no parent and is attached only when it is added to
                // cscleList below.
                val row = layoutInflater.inflate(R.layout.carsharing_row_indexed_instruction, null)
                        as ViewGroup

                row.findViewById<TextView>(R.id.index_instruction).apply {
                    text = index.toString()
                }
                row.findViewById<TextView>(R.id.text_instruction).apply {
                    text = instruction
                }

                binding.cscleList.addView(row)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        clickListener?.onClick(view)
    }

    private fun onContinueClicked(view: View) {
        // Writes false before forwarding, so the preference is stored even when no listener is
        // set.
        CarsharingPrefs(view.context).setShowCsEndCl(false)
        clickListener?.onClick(view)
    }

    companion object {
        const val END_CHECKLIST_TAG = "TAG_END_CHECKLIST"

        /**
         * True whenever any fragment was added under END_CHECKLIST_TAG, not only this instance.
         */
        fun isShowing(activity: FragmentActivity): Boolean {
            val fragment = activity.supportFragmentManager.findFragmentByTag(
                    END_CHECKLIST_TAG
            )
            return fragment != null
        }

        fun newInstance(
                carsharing: Carsharing
        ): EndChecklistFragment {
            return EndChecklistFragment().apply {
                arguments = bundleOf(
                        StartChecklistFragment.CARSHARING_ITEM_KEY to carsharing
                )
            }
        }
    }
}
