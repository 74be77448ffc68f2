/*
 * Supplies one thumbnail view per Media item to an AdapterView, with positions used as item ids.
 * For each position, getView inflates the check_thumbnail layout and shows the comment marker only
 * when the item has a description. It then starts a Glide load of the item's URI into the image
 * with a placeholder. The progress bar stays visible until that load either succeeds or fails.
 */
package com.pelriria.android.core.check

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelriria.android.core.R
import com.pelriria.android.core.data.api.local.room.entity.Media

class PictureAdapter(private val context: Context, private val dataSource: List<Media>) : BaseAdapter() {
    private val inflater: LayoutInflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount() = dataSource.size

    override fun getItem(position: Int): Any = dataSource[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast holds because getItem returns the Media from dataSource at the same position.
        val item = getItem(position) as Media
        val view = inflater.inflate(R.layout.check_thumbnail, parent, false)
        val picture = view.findViewById<ImageView>(R.id.image_check_thumbnail)
        val progress = view.findViewById<ProgressBar>(R.id.progressBar)
        // An empty or null description hides the marker with GONE, so it takes no space in the
        // row.
        view.findViewById<ImageView>(R.id.comment).visibility = if (TextUtils.isEmpty(item.description)) View.GONE else View.VISIBLE
        Glide.with(context)
                .load(item.getUri(context, picture.width, picture.height))
                .listener(object: RequestListener<Drawable> {
                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Both callbacks hide the progress bar and return false, so Glide still
                        // applies the result to the ImageView itself.
                        progress.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        progress.visibility = View.GONE
                        return false
                    }
                })
                .placeholder(R.drawable.logo_placeholder)
                .into(picture)
        return view
    }
}
