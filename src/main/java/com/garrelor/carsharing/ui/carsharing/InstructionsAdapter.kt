/*
 * Backs a list view with jsoup elements, one row per element, with the row text from S1 and a left
 * icon chosen by B0. Item ids are simply the positions.
 */
package com.garrelor.carsharing.ui.carsharing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garrelor.carsharing.R

import org.jsoup.nodes.Element

class InstructionsAdapter(
        private val context: Context,
        private val instructions: List<Element>
) : BaseAdapter() {

    private val inflater: LayoutInflater
    init {
        // The inflater is taken once from the given context and reused for every row.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return instructions.size
    }

    override fun getItem(position: Int): Any {
        return instructions[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val instruction = getItem(position) as Element
        // convertView is ignored, so every call inflates a fresh row.
        val view = inflater.inflate(R.layout.carsharing_row_instruction, parent, false)

        val text = view.findViewById<TextView>(R.id.text_instruction)
        text.text = instruction.S1()

        // Only "car", "key" and "park" set a left drawable. A null or any other value leaves the
        // row without an icon.
        instruction.B0()?.let {
            when (it) {
                "car" -> text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car, 0, 0, 0)
                "key" -> text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_key, 0, 0, 0)
                "park" -> text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_park, 0, 0, 0)
                else -> {}
            }
        }

        return view
    }
}
