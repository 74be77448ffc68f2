/*
 * Keeps the backing list of parcelable items for a search screen's RecyclerView and turns a tap on
 * a row into an activity result. Each mutator changes items and then notifies the adapter.
 * finishWithResult puts the tapped element under "result", sets RESULT_OK and finishes the
 * context, which therefore must be an Activity.
 */
package com.garrelor.android.core.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.common.Lists

@StabilityInferred(parameters = 0)
abstract class SearchAdapter<E : Parcelable, VH : RecyclerView.ViewHolder>(
    context: Context
) : RecyclerView.Adapter<VH>() {
    protected val context: Context

    private val items = mutableListOf<E>()

    init {
        this.context = context
    }

    open fun add(element: E) {
        items.add(element)
        notifyDataSetChanged()
    }

    open fun addAt(element: E, index: Int) {
        items.add(index, element)
        notifyItemInserted(index)
        if (index == 0) {
            // After an insert at the top, the old first item shifts to position 1 and is rebound
            // with payload false.
            notifyItemChanged(1, false)
        }
    }

    @CallSuper
    override fun onBindViewHolder(pHolder: VH, position: Int) {
        val parcelable = items[position]
        pHolder.itemView.setOnClickListener { v: View? -> finishWithResult(pHolder, parcelable) }
    }

    open fun moveItem(element: E, index: Int) {
        // Removes the first equal element, if any, then inserts at an index counted in the
        // shortened list; an absent element is simply inserted.
        items.remove(element)
        items.add(index, element)
        notifyDataSetChanged()
    }

    open fun finishWithResult(pHolder: VH, pElements: E) {
        val result = Intent()
        result.putExtra("result", pElements)
        (context as Activity).setResult(Activity.RESULT_OK, result)
        (context as Activity).finish()
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>?) {
        // The cast is unchecked, so elements of list are not verified to be E.
        Lists.replaceAll(items as List<Any>, list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): List<E> {
        // Returns the live backing list, not a copy, so it reflects later changes.
        return items
    }

    open fun getItemsList(): List<E> {
        return items
    }
}
