package com.garrelor.android.common.ktx

/**
 * if [add] is true, [item] will be added
 * if [add] is false, [item] will be removed from the list
 *
 */
fun <E> MutableList<E>.addOrRemove(
    item: E,
    add: Boolean
) {
    // Adding allows duplicates; removing drops only the first equal element.
    if (add) add(item) else if (!add) remove(item)
}
