/*
 * Compares an old and a new coupon list for DiffUtil. Rows are matched by modelId, and a matched
 * pair is redrawn only when one of the compared fields differs. Both lists are held as given, and
 * the positions DiffUtil passes in are read straight from them.
 */
package com.pelriria.android.app.ui.coupons.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pelriria.android.core.data.model.Coupon

class CouponDiffCallback constructor(
    private val mOldCouponList: List<Coupon>,
    private val mNewCouponList: List<Coupon>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = mOldCouponList.size
    override fun getNewListSize(): Int = mNewCouponList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCoupon: Coupon = mOldCouponList[oldItemPosition]
        val newCoupon: Coupon = mNewCouponList[newItemPosition]
        // Identity rests on modelId alone, so two coupons with the same modelId are the same row
        // even when every other field differs; DiffUtil then asks areContentsTheSame.
        return oldCoupon.modelId == newCoupon.modelId
    }

    /**
     * Only these nine fields count; a change in any other Coupon field leaves the row as drawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCoupon = mOldCouponList[oldItemPosition]
        val newCoupon = mNewCouponList[newItemPosition]
        return oldCoupon.status == newCoupon.status &&
                oldCoupon.code == newCoupon.code &&
                oldCoupon.description == newCoupon.description &&
                oldCoupon.validityFrom == newCoupon.validityFrom &&
                oldCoupon.validityTo == newCoupon.validityTo &&
                oldCoupon.quota == newCoupon.quota &&
                oldCoupon.fixed == newCoupon.fixed &&
                oldCoupon.percentage == newCoupon.percentage &&
                oldCoupon.credit == newCoupon.credit
    }
}
