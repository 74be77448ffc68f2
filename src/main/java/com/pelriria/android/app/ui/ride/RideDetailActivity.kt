/*
 * Shows a ride's detail screen as a list of sections built from the reservation. The sections are
 * detail, then options when any option is free, then from/to, then cancellation when policies
 * exist. onCreate sets up the toolbar, header image and total price, and copies the reservation's
 * options into rideOptions. Both the options row and openNextStep read that copy. setupContent
 * fills types, which set the adapter's item count and view types. The validate action and a
 * successful sign-in both go through openNextStep.
 */
package com.pelriria.android.app.ui.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.designsystem.view.utils.Views
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.RideOption
import com.pelriria.android.core.data.model.common.CarIdentifiable

class RideDetailActivity : AbsSearchDetailActivity<Ride>() {

    /**
     * Assigned when the options row is inflated and filled in OptionsViewHolder's init. Being
     * lateinit, it must not be read before that row is created.
     */
    protected lateinit var mOptionsContainer: LinearLayout
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    /**
     * Copy of reservation.options made in onCreate and null until then. The !! uses in
     * OptionsViewHolder rely on onCreate having run.
     */
    private var rideOptions: ArrayList<RideOption>? = null

    private inner class RideListAdapter constructor(mContext: Context) : AbsSearchDetailActivity.DetailAdapter<Ride, AbsSearchDetailActivity.ViewHolder>(mContext) {
        /**
         * Maps each Type's mValue to a layout and holder. A view type not listed here throws
         * IllegalStateException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsSearchDetailActivity.ViewHolder {
            val context = parent.getContext()
            val itemView: View
            if (viewType == AbsSearchDetailActivity.Type.DETAIL.mValue) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_ride_detail, parent, false)
                return RideDetailViewHolder(itemView)
            } else if (viewType == AbsSearchDetailActivity.Type.OPTIONS.mValue) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_rent_detail_options, parent, false)
                // Must be set before OptionsViewHolder is constructed, because its init block adds
                // the option views to this container.
                mOptionsContainer = itemView.findViewById<View>(R.id.container) as LinearLayout
                return OptionsViewHolder(itemView)
            } else if (viewType == AbsSearchDetailActivity.Type.FROMTO.mValue) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_ride_detail_fromto, parent, false)
                return RideFromToViewHolder(itemView)
            } else if (viewType == AbsSearchDetailActivity.Type.CANCEL.mValue) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_cancellation, parent, false)
                return CancellationViewHolder(itemView)
            }
            throw IllegalStateException()
        }

        /**
         * Only DETAIL and FROMTO rows are bound here. OPTIONS fills itself once in its init, and
         * CANCEL receives no binding in this adapter.
         */
        override fun onBindViewHolder(viewHolder: AbsSearchDetailActivity.ViewHolder, position: Int) {
            if (getItemViewType(position) == AbsSearchDetailActivity.Type.DETAIL.mValue) {
                (viewHolder as RideDetailViewHolder).bind(reservation!!)
            } else if (this.getItemViewType(position) == AbsSearchDetailActivity.Type.FROMTO.mValue) {
                val viewHolderRideFromTo = viewHolder as RideFromToViewHolder
                viewHolderRideFromTo.bind(reservation)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // types is filled by setupContent, and the adapter expects it to be set before the
            // list asks for items.
            return types!![position].mValue
        }

        override fun getItemCount(): Int {
            return types!!.size
        }

        inner class OptionsViewHolder(itemView: View) : AbsSearchDetailActivity.ViewHolder(itemView) {
            init {

                var i = 0
                // Counting the free options first places a separator between free entries but not
                // after the last one. Paid options skip the i++, so i counts only free ones.
                // Example: for prices 0, 5, 0, freeCount is 2. The first free option gets a
                // separator (0 < 1); the second does not (1 < 1 fails).
                val freeCount = rideOptions!!.count { it.price?.amount == 0 }
                for (data in rideOptions!!) {

                    // Only zero-priced options are listed here; paid ones are skipped. An option
                    // without a price is skipped as well.
                    if (data.price?.amount != 0) {
                        continue
                    }

                    val option = OptionChecked(this@RideDetailActivity)
                    option.setOptionTitle(data.name)
                    mOptionsContainer.addView(option)
                    if (i < freeCount - 1) {
                        val separator = ItemSeparator(this@RideDetailActivity)
                        mOptionsContainer.addView(separator)
                    }
                    i++
                }
            }
        }
    }

    /**
     * Returns true at the first option that is not free. An option whose price or amount is null
     * also counts, since null is not equal to 0. A null or empty list gives false.
     */
    private fun hasPaidOption(options: List<RideOption>?): Boolean {
        if (null == options) {
            return false
        }
        options.forEach {
            val free = it.price?.amount == 0
            if(!free) return true
        }

        return false
    }

    /**
     * Returns true at the first option whose amount is exactly 0. Options without a price never
     * count. A null or empty list gives false.
     */
    private fun hasFreeOption(options: List<RideOption>?): Boolean {
        if (null == options) {
            return false
        }
        options.forEach {
            val free = it.price?.amount == 0
            if(free) return true
        }

        return false
    }

    override fun setupContent() {
        val types = ArrayList<AbsSearchDetailActivity.Type>()
        types.add(AbsSearchDetailActivity.Type.DETAIL)
        // OPTIONS is only added when at least one free option exists, matching what
        // OptionsViewHolder lists.
        if(hasFreeOption(reservation.options)) {
            types.add(AbsSearchDetailActivity.Type.OPTIONS)
        }
        types.add(AbsSearchDetailActivity.Type.FROMTO)
        if (reservation.cancellationPolicies.size > 0) {
            types.add(AbsSearchDetailActivity.Type.CANCEL)
        }

        this.types = types.toTypedArray()
    }

    override fun onValidateAction() {
        trackAddToCart()
        openNextStep()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == SignInUpActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                openNextStep()
            }
            requestCode == 1 && resultCode == 666 -> {
                this.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // The action bar title is cleared because the collapsing toolbar shows the make and model
        // instead.
        this.supportActionBar!!.setTitle(null)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_circle_buttons_chevronback)
        val car = reservation!!.car
        val picture = car?.picture

        val carHeaderImage = findViewById<ImageView>(R.id.car_header_image)
        if (null != picture) {
            // Requests the picture as a 100 dp square, converted to pixels for the current
            // density.
            val size = Views.dpToPx(this, 100)
            val uri = picture.getUri(size, size)
            Glide.with(this).load(uri).placeholder(R.drawable.logo_placeholder).apply(RequestOptions().centerInside()).into(carHeaderImage)
        } else {
            // Without a car picture, the placeholder drawable itself is loaded, using fitCenter
            // instead of centerInside.
            Glide.with(this).load(R.drawable.logo_placeholder).apply(RequestOptions().fitCenter()).into(carHeaderImage)
        }
        this.collapsingToolbar = findViewById(R.id.collapsing_toolbar)
        collapsingToolbar!!.title = CarIdentifiable.printMakeModel(reservation!!.car)
        // A transparent expanded title keeps the make and model hidden while the header is
        // expanded. The title shows in text_primary only once the toolbar is collapsed.
        this.collapsingToolbar!!.setExpandedTitleColor(resources.getColor(android.R.color.transparent, null))
        this.collapsingToolbar!!.setCollapsedTitleTextColor(resources.getColor(R.color.text_primary, null))
        rideOptions = ArrayList(reservation!!.options)
        this.setTotalPrice(Price.print(reservation!!.price))
    }

    override fun onStart() {
        super.onStart()
        // Reads the ride from summaryViewModel, not from reservation. Nothing happens if the
        // LiveData has no value yet.
        val reservation = summaryViewModel.rideLiveData.value
        reservation?.let {
            setHourPrice(it.paymentLimit)
        }
    }

    /**
     * Routes the user in order. Any paid option goes to RideOptionActivity first. Otherwise, if
     * neither from nor to has an enabled ticket, it goes to RideSummaryActivity when canPay()
     * allows, or to sign-in when it does not. A missing ticket counts as disabled. An enabled
     * ticket on either end goes to RideTicketActivity.
     */
    fun openNextStep() {
        if (hasPaidOption(rideOptions)) {
            val intent = Intent(this, RideOptionActivity::class.java)
            intent.putExtra("item", reservation)
            startActivity(intent)
        } else if (!(summaryViewModel.rideLiveData.value?.from?.ticket?.enabled?:false) && !(summaryViewModel.rideLiveData.value?.to?.ticket?.enabled?:false)) {
            if (canPay()) {
                val intent = Intent(this@RideDetailActivity, RideSummaryActivity::class.java)
                intent.putExtra("item", reservation)
                startActivity(intent)
            } else {
                val intent = Intent(this@RideDetailActivity, SignInUpActivity::class.java)
                intent.putExtra("model_holder_name", "Ride")
                // Request code SignInUpActivity.REQUEST_CODE comes back through onActivityResult,
                // which resumes openNextStep on RESULT_OK.
                startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
            }
        } else {
            val intent = Intent(this@RideDetailActivity, RideTicketActivity::class.java)
            // This branch passes the ride from summaryViewModel, while the other branches pass
            // reservation.
            intent.putExtra("item", summaryViewModel.rideLiveData.value)
            startActivity(intent)
        }
    }

    override fun createAdapter(): AbsSearchDetailActivity.DetailAdapter<Ride, AbsSearchDetailActivity.ViewHolder> {
        return RideListAdapter(this)
    }

    companion object {

        const val rideRequestCode = 11115
    }
}
