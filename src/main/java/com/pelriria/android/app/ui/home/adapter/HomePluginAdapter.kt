/*
 * Shows a list of plugins in a RecyclerView, optionally preceded by one header row, so positions
 * shift by one when hasHeader is true. getItemViewType and getItemCount define that layout, and
 * onCreateViewHolder inflates the matching row. onBindViewHolder maps a position back to a plugin
 * index. Changes go through addPlugin and removePlugin, which refresh the whole list.
 */
package com.pelriria.android.app.ui.home.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.HomePlugin
import com.pelriria.android.core.common.setSafeOnClickListener

class HomePluginAdapter(
    val plugins: ArrayList<HomePlugin>,
    private val hasHeader: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PLUGIN = 1

    }

    override fun getItemCount() = if (hasHeader) {
        plugins.size + 1
    } else {
        plugins.size
    }

    /**
     * Adds only when no plugin has the same name, so names act as unique keys; a duplicate is
     * ignored without a refresh.
     */
    fun addPlugin(plugin: HomePlugin) {
        plugins.firstOrNull {
            it.name == plugin.name
        } ?: run {
            plugins.add(plugin)
            notifyDataSetChanged()
        }
    }

    /**
     * Removes the first plugin whose name matches; an unknown name changes nothing.
     */
    fun removePlugin(plugin: String) {
        plugins.firstOrNull {
            it.name == plugin
        }?.let {

            plugins.remove(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the header row the safe cast yields null, so the bind arguments, including
        // plugins[position - 1], are never evaluated at position 0.
        if (hasHeader) {
            (holder as? HomePluginViewHolder)?.bind(
                holder.adapterPosition,
                plugins[position - 1]
            )
        } else {
            (holder as? HomePluginViewHolder)?.bind(
                holder.adapterPosition,
                plugins[position]
            )
        }

        (holder as? HomeHeaderViewHolder)?.apply {
            val params = itemView.layoutParams
            // Makes the header span every column when the list uses a staggered grid; under other
            // layout managers it is left as is.
            if (params is StaggeredGridLayoutManager.LayoutParams) {
                params.isFullSpan = true
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_smartservice_header, parent, false)
            HomeHeaderViewHolder(
                headerView
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_smartservice, parent, false)
            HomePluginViewHolder(
                view,
                hasHeader
            )
        }
    }

    class HomePluginViewHolder(
        private val rootView: View,
        private val hasHeader: Boolean
    ) : RecyclerView.ViewHolder(rootView) {

        companion object {
            /**
             * Held in the companion and shared by every plugin holder, so a tap on any plugin
             * blocks taps on all plugins for the next 500 ms.
             */
            private var lastClickTime: Long = 0

        }

        private val spaceView by lazy { itemView.findViewById<View>(R.id.space) }
        private val titleView by lazy { itemView.findViewById<TextView>(R.id.title) }
        private val subTitleView by lazy { itemView.findViewById<TextView>(R.id.subTitle) }
        private val iconView by lazy { itemView.findViewById<AppCompatImageView>(R.id.icon) }

        fun bind(position: Int, homePlugin: HomePlugin) {
            rootView.contentDescription = homePlugin.name
            // The space is shown only for the second plugin. It is set on every bind,
            // so a recycled holder does not keep its previous state.
            if(position == if (hasHeader) {
                    2
                } else {
                    1
                }) {
                spaceView.visibility = View.VISIBLE
            } else {
                spaceView.visibility = View.GONE
            }

            rootView.setSafeOnClickListener {
                if(SystemClock.elapsedRealtime() - lastClickTime > 500){
                    lastClickTime = SystemClock.elapsedRealtime()
                    homePlugin.onClickPlugin.invoke(homePlugin)
                }
            }



            // A zero resource id means no text was supplied; the placeholder is written so a
            // recycled view never keeps another plugin's title.
            if (homePlugin.titleRes != 0) {
                titleView.setText(homePlugin.titleRes)
            } else {
                titleView.text = "???"
            }

            if (homePlugin.subtitleRes != 0) {
                subTitleView.setText(homePlugin.subtitleRes)
            } else {
                subTitleView.text = "???"
            }

            // Unlike the two texts, the icon has no fallback for a zero id.
            iconView.setImageResource(homePlugin.iconRes)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only position 0 is the header, and only when hasHeader is set; otherwise every
            // position is a plugin.
            hasHeader && position == 0 ->
                TYPE_HEADER

            else -> {
                TYPE_PLUGIN
            }
        }
    }

    class HomeHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
