/*
 * Shows a past reservation as a card. Subclasses supply the title, subtitle, price, divider text
 * and image URL from the typed item, and bind() either shows each view with its value or hides it
 * when the value is null. Callers go through bindReservation, which stores the item before bind()
 * runs, because every binding getter reads the lateinit item. A tap on the content layout passes
 * the stored item to the PastClickListener given at construction.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setVisible
import com.pelriria.android.app.R
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.Reservation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

abstract class PastViewHolder<T: Reservation> constructor(
    itemView: View,
    private val clickListener: PastClickListener
): BookingParentViewHolder(itemView) {
    /**
     * Receives the reservation held by this holder when its content area is tapped.
     */
    interface PastClickListener {
        fun onReservationClick(reservation: Reservation)
    }

    /**
     * Reading this before the first bindReservation call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var item: T

    //region Lazy
    private val ivBackgroundView by lazy { itemView.findViewById<ImageView>(R.id.ivBackground) }
    /**
     * Each view is looked up by id on first access and then cached, so a reused holder does not
     * search its layout again on every bind.
     */
    private val layoutContentView by lazy { itemView.findViewById<ConstraintLayout>(R.id.layoutContent) }
    private val tvFromNowDividerView by lazy { itemView.findViewById<TextView>(R.id.tvFromNowDivider) }
    private val tvPriceView by lazy { itemView.findViewById<TextView>(R.id.tvPrice) }
    private val tvSubTitleView by lazy { itemView.findViewById<TextView>(R.id.tvSubTitle) }
    private val tvTitleView by lazy { itemView.findViewById<TextView>(R.id.tvTitle) }

    /**
     * Gives day, short month and 24-hour time, e.g. "5 Mar 14:30" in an English locale. The locale
     * is fixed when the holder is created.
     */
    protected val dateFormat: DateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
    //endregion Lazy

    //region Data bindings
    abstract val dividerText: CharSequence?
    abstract val imageUrl: String?
    abstract val priceText: String?
    abstract val subTitleText: String?
    abstract val titleText: String?
    //endregion Data bindings

    //region ViewModel UI binders
    @CallSuper
    protected open fun bind() {
        applyRippleForeground()
        // Rebinding replaces the previous listener, so each holder has only one click handler.
        layoutContentView.setOnClickListener(::onItemClick)
        tvFromNowDividerView.text = dividerText
        tvFromNowDividerView.setVisible()

        // The let block ends in an assignment and yields Unit, so the chain is null only when
        // priceText is null, which is the case the runIfNull branch handles. Title, subtitle and
        // image follow the same pattern.
        priceText?.let {
            tvPriceView.setVisible()
            tvPriceView.text = it
        }.runIfNull {
            tvPriceView.gone()
        }
        titleText?.let {
            tvTitleView.setVisible()
            tvTitleView.text = it
        }.runIfNull {
            tvTitleView.setGone()
        }
        subTitleText?.let {
            tvSubTitleView.setVisible()
            tvSubTitleView.text = it
        }.runIfNull {
            tvSubTitleView.setGone()
        }
        imageUrl?.let {
            ivBackgroundView.setVisible()
            Glide.with(itemView.context)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().centerCrop())
                .into(ivBackgroundView)
        }.runIfNull {
            ivBackgroundView.gone()
        }
    }
    //endregion ViewModel UI binders

    //region ViewModel UI events
    private fun onItemClick(v: View) {
        // Sends the most recently bound item, so a reused holder reports its current reservation.
        clickListener.onReservationClick(item)
    }
    //endregion ViewModel UI events

    //region Bind
    fun bindReservation(reservation: Reservation) {
        reservation?.let {
            this.item = it as T
            bind()
        }
    }
    //endregion Bind

    //region Ripple
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(Build.VERSION_CODES.M)
    fun applyRippleForeground() {
        // View.setForeground exists only from API 23, which is why the annotations require that
        // level.
        layoutContentView.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.ripple_default)
    }
    //endregion Ripple
}
