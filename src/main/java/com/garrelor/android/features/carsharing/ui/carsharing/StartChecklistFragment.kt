/*
 * Builds a checklist screen from the instruction elements of a carsharing, then reports when the
 * user confirms it. onCreate reads the carsharing from the arguments and finds a listener, and
 * onViewCreated relies on both. Each instruction element becomes one inflated row with styled text
 * and an icon picked from its class. On confirmation, the listener is told at once, or, if the
 * chip is checked, the request goes through the shared view model. The progress observer then
 * completes the check.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.data.CarsharingPrefs
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentInfoBeforeRideBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.setup
import com.pelriria.android.core.data.model.Carsharing
import org.jsoup.nodes.Element
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

/**
 * Shows the instructions of a carsharing before the ride starts.
 */
class StartChecklistFragment : Fragment(R.layout.carsharing_fragment_info_before_ride) {

    companion object {
        const val START_CHECKLIST_TAG = "TAG_START_CHECKLIST"

        val ARG_CARSHARING = "CARSHARING_ITEM"

        fun newInstance(
            carsharing: Carsharing?,
            listener: StartCheckListener
        ) = StartChecklistFragment().apply {
            arguments = bundleOf(ARG_CARSHARING to carsharing)
            // The listener is kept in a field, not in the arguments bundle. A fragment recreated
            // by the system takes its parent fragment or activity instead.
            this.listener = listener
        }
    }

    interface StartCheckListener {
        fun onCheckComplete()
    }

    private val binding: CarsharingFragmentInfoBeforeRideBinding by viewBinding(CarsharingFragmentInfoBeforeRideBinding::bind)

    private var carsharing: Carsharing? = null

    private val viewModel: CarsharingsViewModel by sharedViewModel()

    private var listener: StartCheckListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or newInstance got null, and then no
        // instruction rows are added.
        this.carsharing = arguments?.get(ARG_CARSHARING) as Carsharing?
        if (listener == null) {
            // The parent fragment is tried before the activity. If neither implements the
            // interface, the listener stays null and every onCheckComplete call is skipped.
            listener = parentFragment as? StartCheckListener ?: activity as? StartCheckListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null values are ignored. Any non-null value clears progress and completes the check, but
        // only true stores the current time in the prefs.
        viewModel
            .progressState
            .observe(this.viewLifecycleOwner) { inProgress ->
                inProgress?.also { status ->
                    if (status) {
                        // remember when the start information was last shown
                        CarsharingPrefs(requireContext()).setStartingCarsharingInformationsLastShowDate(Date().time)
                    }
                    this.viewModel.clearProgress()
                    this.listener?.onCheckComplete()
                }
            }
        // Rows are inflated without a parent and attached later by addView, in element order.
        carsharing?.instructions?.fromInstructions?.forEach { instruction: Element ->
            val instructionLayout = this.layoutInflater.inflate(R.layout.carsharing_row_instruction, null) as ViewGroup
            val instructionText = instructionLayout.findViewById<TextView>(R.id.text_instruction)
            val iconView = instructionLayout.findViewById<AppCompatImageView>(R.id.icon_instruction)

            // Each child becomes its own line, and children with class "mini" are drawn at 0.75
            // size. For example, children A and B.mini give "A\nB" with only B shrunk. An element
            // without children yields null here, so its own text is used below.
            val text = if (instruction.children().isNotEmpty()) {
                val spanned = SpannableStringBuilder()
                instruction.children().forEachIndexed { index, i ->
                    val span = RelativeSizeSpan(if (i.hasClass("mini")) 0.75f else 1f)
                    val start = spanned.length
                    spanned.append(i.text())
                    // The span covers only the text just appended, and the exclusive end keeps the
                    // later newline outside it.
                    spanned.setSpan(span, start, spanned.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // A newline goes only between children, so the text never ends with one.
                    if (index < instruction.children().size - 1) {
                        spanned.append("\n")
                    }
                }
                spanned
            } else {
                null
            }
            instructionText.text = text ?: instruction.text()
            context?.also { context ->
                val type = instruction.className()
                val drawableId = when (type) {
                    "no-smoking" -> R.drawable.ic_no_smoking
                    "park" -> R.drawable.ic_park
                    "key" -> R.drawable.ic_key
                    else -> R.drawable.ic_car
                }
                iconView.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
            }
            binding.instructionsLayout.addView(instructionLayout)
        }
        // When the chip is checked, the listener is called later by the progress observer, not
        // here. When it is unchecked, no show date is stored.
        binding.validateButton.setOnClickListener {
            if (binding.chipNotAnymore.isChecked) {
                this.viewModel.checkStartInformation()
            } else {
                this.listener?.onCheckComplete()
            }
        }
        binding.validateButton.setup(isActive = true)
    }
}
