/*
 * RecyclerView holder that wraps the given view for smart service items and adds no behavior of
 * its own.
 */
package com.pelriria.android.app.ui.smartservices

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SmartServiceViewHolder(view: View) : RecyclerView.ViewHolder(view)
