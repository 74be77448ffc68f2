/*
 * Shows customer service entries in a list, each row with a name and a phone number, and passes
 * the tapped entry to onClickCard.
 */
package com.pelriria.android.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.CustomerSupportViewModel.CustomerService

class CustomerServiceAdapter(
    context: Context,
    private val cities: List<CustomerService>,
    private val onClickCard: (CustomerService) -> Unit

) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater

    override fun getCount(): Int = cities.size

    override fun getItem(position: Int): Any {
        return cities[position]
    }

    /**
     * The id is just the position, so ids are not stable across data changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // getItem returns the element of cities at that position, so the cast holds.
        val customerService = getItem(position) as CustomerService

        // A new row is inflated on every call, and convertView is not reused.
        val rowView = inflater.inflate(R.layout.item_customer_service, parent, false)

        val customerServiceNameTV: TextView = rowView.findViewById(R.id.customer_service_name)
        val customerServicePhoneNumberTV: TextView = rowView.findViewById(R.id.customer_service_phone_number)

        customerServiceNameTV.text = customerService.name
        customerServicePhoneNumberTV.text = customerService.phoneNumber

        rowView.setOnClickListener {
            onClickCard(customerService)
        }

        return rowView
    }
}
