/*
 * RecyclerView adapter that shows invoices, one item_invoice_typed row each, and reports a tapped
 * row's invoice through onClick. setItems replaces the whole list and redraws every row. Each
 * ViewHolder looks up its text views lazily and keeps them. bind fills those views from an
 * Invoice: a localized service name chosen from modelHolder's name, the formatted invoice number,
 * the price from Invoice.printPrice and the creation date.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Invoice

class InvoicesAdapter(
    private val onClick: (invoice: Invoice) -> Unit
) : RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private var items = listOf<Invoice>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoicesAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_invoice_typed, parent, false)
        // Every holder shares the single onClick that was given to the adapter.
        return InvoicesAdapter.ViewHolder(view, onClick)
    }

    /**
     * Stores the caller's list reference as it is. notifyDataSetChanged then rebinds all rows,
     * with no per-item diffing or animations.
     */
    fun setItems(newItems: List<Invoice>) {
        this.items = newItems
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: InvoicesAdapter.ViewHolder, position: Int) {
        val invoice = items[holder.adapterPosition]
        holder.bind(invoice)
    }

    class ViewHolder(
        itemView: View,
        private val onClick: (invoice: Invoice) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is found on first access and cached for the holder's lifetime, so rebinding a
         * recycled row does not search its layout again.
         */
        private val tvServiceType by lazy { itemView.findViewById<TextView>(R.id.tvServiceType) }
        private val tvInvoiceNum by lazy { itemView.findViewById<TextView>(R.id.tvInvoiceNum) }
        private val tvPrice by lazy { itemView.findViewById<TextView>(R.id.tvPrice) }
        private val tvDate by lazy { itemView.findViewById<TextView>(R.id.tvDate) }

        fun bind(invoice: Invoice) {
            // The listener is replaced on every bind, so a recycled row reports the invoice it
            // currently shows.
            itemView.setOnClickListener {
                onClick(invoice)
            }
            // Names must match exactly and are case-sensitive: "ride" in lowercase, a null
            // modelHolder or name, or any unlisted name all get the default label. "Subscription"
            // and "Smart-contract" share one label, and "Refill" uses the total label.
            tvServiceType.text = when (invoice.modelHolder?.name) {
                "Ride" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_ride) }
                "Rent" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_rent) }
                "Carsharing" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_carsharing) }
                "Refill" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_total) }
                "Park" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_park) }
                "Smart-charge" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_cmccharge) }
                "Subscription" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_cmcsub) }
                "Smart-contract" -> { itemView.context.getString(R.string.unicorn_invoices_servicename_cmcsub) }
                else -> { itemView.context.getString(R.string.unicorn_invoices_servicename_default) }
            }
            // The resource string serves as the format pattern, with invoice.number as its only
            // argument.
            tvInvoiceNum.text = String.format(
                itemView.context.getString(R.string.unicorn_invoices_invoicenumber), invoice.number
            )
            tvPrice.text = Invoice.printPrice(invoice)
            // If created is null, the text is set to null and the date is cleared. Otherwise time
            // is read as epoch milliseconds and shown as a numeric date in the device locale.
            tvDate.text = invoice.created?.time
                ?.let { date -> DateUtils.formatDateTime(itemView.context, date, DateUtils.FORMAT_NUMERIC_DATE) }
        }
    }
}
