/*
 * Shows one fee as a row with its name and printed total. It inflates its layout with 4dp of top
 * and bottom padding and fills the two texts whenever setFee supplies a fee.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Fee
import com.pelriria.android.core.data.model.Price

class FeeView : ConstraintLayout {

    /**
     * Holds the last fee handed to setFee and is null until then. While it is null, bindFee leaves
     * both texts untouched.
     */
    private var fee:Fee? = null


    constructor(context: Context) : super(context, null)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    init {
        View.inflate(context, R.layout.view_option_fee, this)
        setPadding(0, Views.dpToPx(context, 4), 0, Views.dpToPx(context, 4))
        bindFee()
    }

    private fun bindFee(){
        fee?.let { fee ->
            findViewById<TextView>(R.id.fee_title)?.text = fee.name
            findViewById<TextView>(R.id.fee_price)?.text = Price.print(fee.total)
        }
    }

    /**
     * Replaces the stored fee and rebinds at once, so calling it again updates the same row.
     */
    fun setFee(fee: Fee) {
        this.fee = fee
        bindFee()
    }


}
