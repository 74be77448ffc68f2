/*
 * Empty base over RecyclerView.ViewHolder, giving the header and help holders one shared type.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BookingParentViewHolder(view: View) : RecyclerView.ViewHolder(view)
