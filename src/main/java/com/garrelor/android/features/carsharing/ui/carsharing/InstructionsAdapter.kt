/*
 * Adapts a list of jsoup Elements to list rows. Each row shows an element's text with a leading
 * icon chosen from the element's class name.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.garrelor.android.features.carsharing.R
import org.jsoup.nodes.Element

class InstructionsAdapter(
    private val context: Context,
    private val instructions: List<Element>
) : BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = instructions.size

    override fun getItem(position: Int): Any = instructions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val instruction = getItem(position) as Element

        // A fresh row is inflated on every call and convertView is not reused. Because of this,
        // rows whose class matches no case never carry over an icon set for an earlier position.
        val row = inflater.inflate(R.layout.carsharing_row_instruction, parent, false)
        val instructionText = row.findViewById<TextView>(R.id.text_instruction)
        instructionText.text = instruction.text()
        // The match is on the whole class attribute, so only an element whose class is exactly
        // "car", "key" or "park" gets an icon. A value like "car key" gets none.
        when (instruction.className()) {
            "car" -> instructionText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_car, 0, 0, 0)
            "key" -> instructionText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_key, 0, 0, 0)
            "park" -> instructionText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_park, 0, 0, 0)
        }

        return row
    }
}
