/*
 * Shows a pre-ride checklist built from the Carsharing item in its arguments and reports the
 * user's confirmation through StartCheckListener. newInstance puts the item into the argument
 * bundle and hands the listener over directly. onCreate reads the item back and finds a listener
 * if none was set. onViewCreated adds one row per instruction to layoutCheckList and wires the
 * start button and the chip, both of which end in onConfirm.
 */
package com.garrelor.carsharing.ui.carsharing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.R
import com.garrelor.carsharing.data.CarsharingPrefs
import com.garrelor.carsharing.databinding.CarsharingFragmentInfoBeforeRideBinding
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.updateState
import com.pelriria.android.core.data.model.Carsharing
import org.jsoup.nodes.Element

class StartChecklistFragment : Fragment(R.layout.carsharing_fragment_info_before_ride) {

    private val binding by fragmentViewBinding(CarsharingFragmentInfoBeforeRideBinding::bind)

    private var carsharing: Carsharing? = null
    /**
     * Set directly by newInstance and not kept in the arguments, so a fragment the system
     * re-creates starts with null here and depends on the lookup in onCreate.
     */
    private var listener: StartCheckListener? = null

    companion object {
        const val TAG = "TAG_START_CHECKLIST"
        val CARSHARING_ITEM_KEY = "CARSHARING_ITEM"

        fun newInstance(
            carsharing: Carsharing?,
            listener: StartCheckListener
        ): StartChecklistFragment {
            val fragment = StartChecklistFragment()

            fragment.arguments = bundleOf(
                CARSHARING_ITEM_KEY to carsharing
            )
            fragment.listener = listener

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carsharing = (arguments?.get(CARSHARING_ITEM_KEY) as Carsharing)
        if (listener == null) {
            // The parent fragment is checked before the activity. If neither implements
            // StartCheckListener, listener stays null and both clicks do nothing.
            listener = parentFragment as? StartCheckListener ?: activity as? StartCheckListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // A null carsharing, instructions or fromInstructions adds no rows. Each element gets
            // its own inflated row, appended in iteration order.
            carsharing?.instructions?.fromInstructions?.forEach { element: Element ->
                val v = layoutInflater.inflate(
                    R.layout.carsharing_row_instruction,
                    null
                ) as ViewGroup

                val tv = v.findViewById<TextView>(R.id.text_instruction)
                tv.text = element.S1()
                val instruction = element.B0()
                instruction?.let {
                    // Only "key", "car" and "park" get an icon on the left. Any other value, or
                    // null, leaves the row as text only.
                    when (instruction) {
                        "key" -> {
                            tv.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_key, 0, 0, 0
                            )
                        }
                        "car" -> {
                            tv.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_car, 0, 0, 0
                            )
                        }
                        "park" -> {
                            tv.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_park, 0, 0, 0
                            )
                        }
                    }
                }
                layoutCheckList.addView(v)
            }

            buttonStart.setOnClickListener(::onConfirmClick)
            chipNotAnymore.setOnClickListener(::onNotAnymoreClick)
            chipNotAnymore.updateState(touchable = true)
        }
    }

    private fun onConfirmClick(v: View) {
        listener?.onConfirm()
    }

    private fun onNotAnymoreClick(v: View) {
        // Stores false through setShowCsStartCl before confirming, so this chip finishes the
        // checklist the same way the start button does.
        val prefs = CarsharingPrefs(v.context)
        prefs.setShowCsStartCl(false)
        listener?.onConfirm()
    }

    interface StartCheckListener {
        fun onConfirm()
    }
}
