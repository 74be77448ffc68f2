/*
 * Feeds a list of UIGasStation items into a RecyclerView, inflating one ItemGasstationBinding per
 * row and filling it through initGasStation with the click callback given to the constructor.
 */
package com.pelriria.android.app.ui.gasstation.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.core.ui.ktx.setGone
import com.pelriria.android.app.databinding.ItemGasstationBinding
import com.pelriria.android.app.ui.gasstation.search.UIGasStation

class GasStationAdapter (
        private val onClick: (UIGasStation) -> Unit,
) : RecyclerView.Adapter<GasStationAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemGasstationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UIGasStation, onClick: (UIGasStation) -> Unit) {
            // initGasStation fills the row and wires clicks; the two action buttons are hidden
            // after it, on every bind.
            binding.initGasStation(item, onClick)

            // Force remove unwanted elements
            binding.primaryActionButton.setGone()
            binding.secondaryActionButton.setGone()
        }
    }

    /**
     * Starts empty, so no rows show until setStations is called.
     */
    private var stations = listOf<UIGasStation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemGasstationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    fun setStations(list: List<UIGasStation>) {
        stations = list
        // Replaces the whole list and redraws every row, so callers pass the full current list
        // each time; nothing is diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(stations[holder.adapterPosition], onClick)
    }
}
