/*
 * Shows the draft photos as rounded, center-cropped thumbnails and reports each tap as an index
 * plus an absolute path. setPictures replaces the adapter's own copy of the list and refreshes
 * every row. The click handler reads the holder's position at tap time, so whoever receives the
 * tap can check that index against the path.
 */
package com.garrelor.carsharing.ui.edl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.ItemEdlPictureBinding
import com.pelriria.android.core.common.GlideApp
import com.pelriria.android.core.common.onClick
import java.io.File

class EdlPictureAdapter(val clickListener: (Int, String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val pictures = mutableListOf<File>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ItemViewHolder(ItemEdlPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun getItemCount(): Int {
    return pictures.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    with(holder as ItemViewHolder) {
      bindPicture(pictures[adapterPosition])
      // The listener is attached again on every bind and reads adapterPosition when clicked,
      // ignoring clicks while the row has no position, such as during a pending refresh.
      itemView.onClick {
        if (adapterPosition == RecyclerView.NO_POSITION) return@onClick
        clickListener(adapterPosition, pictures[adapterPosition].absolutePath)
      }
    }
  }

  /**
   * The files are copied in, so later changes to the caller's list show only after the next call.
   */
  fun setPictures(files: List<File>) {
    pictures.clear()
    pictures.addAll(files)
    notifyDataSetChanged()
  }

  /**
   * View Holders
   */

  class ItemViewHolder(private val binding: ItemEdlPictureBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindPicture(pictureFile: File) {
      // The radius is read in pixels from a dimension resource and applied after the crop, so the
      // corners round the cropped image.
      val radius = itemView.resources.getDimensionPixelSize(R.dimen.carsharing_edl_picture_corner_radius)

      GlideApp.with(itemView)
        .load(pictureFile)
        .transform(CenterCrop(), RoundedCorners(radius))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(binding.image)
    }
  }
}
