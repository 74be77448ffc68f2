/*
 * Shows a fixed list of fuel entries for one station, each row getting its price and type text and
 * a circle-cropped logo loaded with Glide. When a callback is given, tapping any fuel row calls it
 * with no argument, so the caller decides what the tap refers to.
 */
package com.pelriria.android.app.ui.gasstation.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelriria.android.app.databinding.ItemFuelBinding
import com.pelriria.android.app.ui.gasstation.search.UIGasStation

class GasStationFuelAdapter(
        private val datas: List<UIGasStation.Fuel>,
        private val onFuelClick: (() -> Unit)? = null,
) : RecyclerView.Adapter<GasStationFuelAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemFuelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UIGasStation.Fuel) {
            binding.priceText.text = item.price
            binding.typeText.text = item.type

            Glide.with(binding.root.context)
                    .load(item.url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.logoImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFuelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[holder.adapterPosition])
        // Without a callback no listener is set, and row taps are left unhandled by this adapter.
        if (onFuelClick != null) {
            holder.itemView.setOnClickListener { onFuelClick.invoke() }
        }
    }

    override fun getItemCount(): Int = datas.size
}
