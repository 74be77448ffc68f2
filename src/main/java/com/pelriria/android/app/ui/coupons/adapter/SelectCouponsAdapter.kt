package com.pelriria.android.app.ui.coupons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Coupon

class SelectCouponsAdapter constructor(
    onSelect: (item: Coupon) -> Unit
) : CouponsAdapter(onSelect) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_select_coupon, parent, false)
        // Same as CouponsAdapter apart from the select layout and locked set to true.
        return ViewHolder(itemView = itemView, locked = true, onSelect = onSelect)
    }
}
