/*
 * Wraps an index callback as a Function1, so invoke and selectIndex both pass the index straight
 * through.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

private class GetInTouchContentIndexLambda(private val onIndexSelected: (value: Int) -> Unit) :
    Function1<Int, Unit> {
    fun selectIndex(index: Int) {
        this.onIndexSelected(index)
    }

    override fun invoke(index: Int) {
        selectIndex(index)
    }
}
