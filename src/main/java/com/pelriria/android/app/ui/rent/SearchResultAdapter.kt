/*
 * Shows rent search results as list rows inflated from the rent item layout and bound with layout
 * and date settings. A row click goes through onItemClick to the listener.
 */
package com.pelriria.android.app.ui.rent

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.SearchAdapter
import com.pelriria.android.core.data.model.Rent

class SearchResultAdapter(
  context: Context,
  val listener: RentResultSelectionListener,
  val orientation: Int,
  val displayMetrics: DisplayMetrics,
  val fromDate: Long?,
  val toDate: Long?
) : SearchAdapter<Rent, RentResultViewHolder>(context) {

  /**
   * The id depends only on the rent's remote id hash, not on its position in the list.
   */
  override fun getItemId(position: Int): Long {
    return mElements[position].remoteId.hashCode().toLong()
  }

  override fun onBindViewHolder(
    holder: RentResultViewHolder,
    position: Int
  ) {
    // The base adapter's binding runs before the rent-specific bind.
    super.onBindViewHolder(holder, position)

    // Passing onItemClick lets the holder report clicks back through this adapter.
    holder.bind(
      mElements[position],
      orientation,
      displayMetrics,
      this::onItemClick,
      fromDate,
      toDate
    )
  }

  override fun onCreateViewHolder(
    pParent: ViewGroup,
    pViewType: Int
  ): RentResultViewHolder {
    // attachToRoot is false because the list attaches row views itself.
    return RentResultViewHolder(
      LayoutInflater.from(pParent.context)
        .inflate(
          R.layout.item_rent,
          pParent,
          false
        )
    )
  }

  /**
   * The holder is unused; only the rent reaches the listener.
   */
  override fun onItemClick(
    holder: RentResultViewHolder,
    rent: Rent
  ) {
    listener.onRentSelected(rent)
  }
}
