/*
 * Binds each invoice to a row that shows its number and passes row taps to the callback given by
 * the activity. Positions map straight to list indices, so getItem and getItemId expect pos in 0
 * until invoices.size. The item id is simply the position.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Invoice

@StabilityInferred(parameters = 0)
class InvoicesListViewAdapter(
    context: Context,
    private val invoices: List<Invoice>,
    private val onClickCard: (Invoice) -> Unit,
) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return invoices.size
    }

    override fun getItem(pos: Int): Any {
        return invoices[pos]
    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
        // getItem returns Any, so the cast restores the Invoice type.
        val item: Invoice = getItem(pos) as Invoice
        // Every call inflates a fresh row from the layout, and convertView is not used.
        val gridView = inflater.inflate(R.layout.item_invoice, parent, false)
        (gridView.findViewById<View>(R.id.invoice_title) as TextView).text = "N°" + item.number
        // The listener captures this row's invoice, so the callback receives the item that was
        // tapped.
        gridView.setOnClickListener {
            onClickCard.invoke(item)
        }
        return gridView
    }
}
