/*
 * Shows a list of picture files in a RecyclerView and reports taps on them. setPictures replaces
 * the whole list and redraws every row. Each bind loads the file at the holder's current position
 * with Glide and installs a click listener that calls clickListener with that position and the
 * file's absolute path.
 */
package com.garrelor.android.features.carsharing.ui.edl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.databinding.ItemEdlPictureBinding
import com.pelriria.android.core.common.setSafeOnClickListener
import java.io.File

internal class EdlPictureAdapter(
    val clickListener: (index: Int, path: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the files in display order and is changed only by setPictures, so positions passed to
     * clickListener index into this list.
     */
    private val pictures: MutableList<File> = ArrayList()

    fun setPictures(files: List<File>) {
        pictures.clear()
        pictures.addAll(files)
        // The list is swapped wholesale with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEdlPictureBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).loadPicture(pictures[holder.getAdapterPosition()])

        holder.itemView.setSafeOnClickListener {
            // The position is read again at tap time rather than captured at bind, because rows
            // can move after binding; NO_POSITION means the holder is no longer tied to an item,
            // so the tap is dropped.
            val index = holder.getAdapterPosition()
            if (index == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            clickListener(index, pictures[index].absolutePath)
        }
    }

    override fun getItemCount() = pictures.size

    internal class ItemViewHolder(private val binding: ItemEdlPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun loadPicture(pictureFile: File) {
            val resources = itemView.resources
            // The radius is converted to pixels from the dimension resource. CenterCrop runs
            // before RoundedCorners so the corners are rounded on the already-cropped image; the
            // reverse order would crop the rounded corners away.
            val radius = resources.getDimensionPixelSize(R.dimen.carsharing_edl_picture_corner_radius)
            Glide.with(itemView)
                .load(pictureFile)
                .transform(CenterCrop(), RoundedCorners(radius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)
        }
    }
}
