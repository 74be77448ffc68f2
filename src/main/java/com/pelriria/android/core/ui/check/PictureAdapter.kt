/*
 * Feeds a list of Media into an AdapterView as thumbnails. Each getView call inflates a
 * check_thumbnail layout and shows its comment icon only when the media has a description. Glide
 * then loads the image URI with a placeholder, and the progress bar stays visible until the load
 * either succeeds or fails.
 */
package com.pelriria.android.core.ui.check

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
import com.pelriria.android.core.data.model.Media

class PictureAdapter(
        private val context: Context,
        private val dataSource: List<Media>
) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Returns Any as BaseAdapter requires, so getView casts the result back to Media.
     */
    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The position doubles as the id, so ids follow list order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val media = getItem(position) as Media
        val convertView = inflater.inflate(R.layout.check_thumbnail, parent, false)
        val image = convertView.findViewById<ImageView>(R.id.image_check_thumbnail)
        val progressBar = convertView.findViewById<ProgressBar>(R.id.progressBar);
        val comment = convertView.findViewById<ImageView>(R.id.comment)
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the icon.
        comment.visibility = if (TextUtils.isEmpty(media.description)) View.GONE else View.VISIBLE
        Glide.with(context)
                .load(media.getUri(context, image.width, image.height))
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide continue its normal handling of the target
                        // after the progress bar is hidden, in both the failure and success
                        // callbacks.
                        return false
                    }
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                })
                .placeholder(R.drawable.logo_placeholder)
                .into(image)
        return convertView
    }
}
