/*
 * Shows a flat list of menu models in a RecyclerView as header, section and entry rows.
 * getItemViewType returns a layout resource id for each model. onCreateViewHolder gets that id
 * back as viewType, inflates it and picks the matching holder, and onBindViewHolder casts the item
 * to that holder's model type. setItems replaces the whole list and redraws every row. Entry
 * holders keep their badge and pending layout listener as fields so a reused row can drop them
 * before binding again.
 */
package com.pelriria.android.app.ui.navigation.menu

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.pelriria.android.app.R
import com.pelriria.android.core.common.setSafeOnClickListener

class MainMenuAdapter : RecyclerView.Adapter<MainMenuAdapter.MenuItemVH<out MenuUIModel>>() {
    /**
     * The type parameter links each holder to the one model subtype that onBindViewHolder casts to
     * before calling bind.
     */
    sealed class MenuItemVH<T : MenuUIModel>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)

        class HeaderItemVH(view: View) : MenuItemVH<MenuUIModel.HeaderModel>(view) {
            override fun bind(item: MenuUIModel.HeaderModel) {
                this.itemView.apply {
                    findViewById<AppCompatTextView>(R.id.tvHeader).apply {
                        // The header name is parsed as legacy HTML, so markup in it shows as
                        // styled text rather than raw tags.
                        text = Html.fromHtml(item.item.name, Html.FROM_HTML_MODE_LEGACY)
                    }
                    contentDescription = "title_view"
                }
            }
        }

        class SectionItemVH(view: View) : MenuItemVH<MenuUIModel.SectionModel>(view) {
            override fun bind(item: MenuUIModel.SectionModel) {
                this.itemView.apply {
                    findViewById<AppCompatTextView>(R.id.tvSection).apply {
                        text = item.item.title
                    }
                }
            }
        }

        class EntryItemVH(view: View) : MenuItemVH<MenuUIModel.EntryModel>(view) {
            /**
             * These two fields live on the holder, and a holder is reused across positions, so the
             * next bind can undo what this one attached.
             */
            private var badge: BadgeDrawable? = null
            private var badgeListener: ViewTreeObserver.OnGlobalLayoutListener? = null

            @SuppressLint("UnsafeOptInUsageError")
            override fun bind(item: MenuUIModel.EntryModel) {
                // With a null btnId nothing in this row is bound.
                item.item.btnId?.toInt()?.let { id ->
                    val view = this.itemView.apply {
                        this.id = id
                    }
                    // The lookup starts at the root, which was just given the same id, so the root
                    // itself must be the AppCompatButton.
                    view.findViewById<AppCompatButton>(id).apply {
                        setText(item.item.title)

                        // A null withBadge counts as false.
                        badgeListener?.let { view.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                        badgeListener = null
                        // Clearing the previous listener and badge first keeps a reused row from
                        // ending up with two badges or a badge meant for another item.
                        badge?.let { BadgeUtils.detachBadgeDrawable(it, view) }
                        badge = null
                        if (item.item.withBadge == true) {
                            val vto = view.viewTreeObserver
                            // The badge is attached after a layout pass, when the view has its
                            // size. The listener removes itself, so it runs once per bind.
                            vto.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        BadgeDrawable.create(view.context).apply {
                                            setBackgroundColor(view.context.getColor(R.color.accent))
                                            // The offsets are given in dp and turned into pixels:
                                            // 14 dp down and 6 dp to the left.
                                            setVerticalOffset(14.dpToPxInt())
                                            setHorizontalOffset(-6.dpToPxInt())
                                        }.also {
                                            BadgeUtils.attachBadgeDrawable(it, view)
                                            badge = it
                                        }
                                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        badgeListener = null
                                    }
                                }.also { badgeListener = it }
                            )
                        }

                        // If the drawable cannot be loaded, icon is null and the button shows no
                        // start icon.
                        val icon = ContextCompat.getDrawable(view.context, item.item.iconId)
                            ?.apply {
                                setBounds(0, 0, 24.dpToPxInt(), 24.dpToPxInt())
                            }

                        setCompoundDrawablesWithIntrinsicBounds(
                            icon,
                            null,
                            null,
                            null
                        )

                        item.item.onSafeClick?.let { setSafeOnClickListener(it) }
                        item.item.onLongClickListener?.let { setOnLongClickListener(it) }
                    }
                    // The content description is changed only when the item provides one.
                    item.item.contentDesc?.let {
                        view.contentDescription = it
                    }
                }
            }
        }
    }

    private val items: MutableList<MenuUIModel> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly
        // without a separate lookup.
        return when (items[position]) {
            is MenuUIModel.EntryModel -> R.layout.home_menu_row
            is MenuUIModel.SectionModel -> R.layout.home_menu_section
            is MenuUIModel.HeaderModel -> R.layout.home_menu_header
        }
    }

    override fun onBindViewHolder(holder: MenuItemVH<out MenuUIModel>, position: Int) {
        // The item is read at the holder's adapter position rather than at the position argument.
        val item = items[holder.adapterPosition]
        when (holder) {
            is MenuItemVH.HeaderItemVH -> holder.bind((item as MenuUIModel.HeaderModel))
            is MenuItemVH.SectionItemVH -> holder.bind((item as MenuUIModel.SectionModel))
            is MenuItemVH.EntryItemVH -> holder.bind((item as MenuUIModel.EntryModel))
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemVH<out MenuUIModel> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.home_menu_row -> MenuItemVH.EntryItemVH(view)
            R.layout.home_menu_section -> MenuItemVH.SectionItemVH(view)
            R.layout.home_menu_header -> MenuItemVH.HeaderItemVH(view)
            else -> error("Unknown view")
        }
    }

    /**
     * The caller's elements are copied into this adapter's own list, so later changes to the
     * caller's list do not affect it until setItems is called again; notifyDataSetChanged then
     * rebinds every row.
     */
    fun setItems(items: List<MenuUIModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
