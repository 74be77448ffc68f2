/*
 * Shows a parking reservation's optional extras and moves it on to booking. onCreate sets up the
 * toolbar and the price line, and the base class shows a one-row list whose single view holder
 * fills a container with Option views, grouped under an "other" header and an "insurance" header.
 * Each plus, minus or checkbox change sends the whole option list, with one quantity changed, to
 * the server through putParking; the reply replaces the activity's reservation, and the price and
 * option views are refreshed from it. The validate action opens the summary when canPay() allows
 * it and sign-in otherwise, and a successful summary finishes this screen with RESULT_OK.
 */
package com.pelriria.android.rent.ui.park

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Lists
import com.garrelor.app.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.ParkingOption
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.Parking as ParkingRemote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParkOptionActivity : AbsSearchDetailActivity<Reservation>(), ModalFragmentFullScreen.Listener {

    /**
     * Set by the adapter's onCreateViewHolder and null until the list creates its row; the network
     * callbacks walk its children to find and refresh the Option views.
     */
    private var optionsContainer: ViewGroup? = null

    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var carHeaderImage: ImageView? = null

    /**
     * Sends an "option_add_to_cart" event. It is called from onOptionChecked only when the
     * option's quantity is still 0, so it fires when an option is ticked, not when it is unticked.
     */
    private fun trackAddToCart(option: Option) {
        val bundle = Bundle()
        bundle.putString("action_ref", "checkbox")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_id", reservation.remoteId)
        bundle.putString("booking_type", "park")
        // Locale.US forces a dot as the decimal separator. The amount is divided by 100 and
        // printed with at most two decimals and no trailing zeros, for example 1250 becomes "12.5"
        // and 100 becomes "1". The !! calls throw if the option has no price or no amount.
        val formatter: NumberFormat = DecimalFormat("##.##", DecimalFormatSymbols(Locale.US))
        bundle.putString(
            "price",
            formatter.format((option.price!!.amount!!.toFloat() / 100).toDouble())
        )
        bundle.putString("currency", option.price!!.currency)
        bundle.putString("Item", option.code)

        OldAnalytics.trackEvent("option_add_to_cart", bundle)
    }

    override fun setupContent() {
    }

    /**
     * The adapter is declared over Rent and cast to the Reservation-typed adapter the base class
     * expects.
     */
    override fun createAdapter(): AbsSearchDetailActivity.DetailAdapter<Reservation, AbsSearchDetailActivity.ViewHolder> {
        return RentOptionListAdapter(this) as AbsSearchDetailActivity.DetailAdapter<Reservation, AbsSearchDetailActivity.ViewHolder>
    }

    /**
     * Casts the reservation to Parking, so callers must be sure it is one; onCreate checks with is
     * Parking first. The shown total is the detail's totalTaxExcl amount and currency, and the
     * per-day price is blanked.
     */
    private fun showTotalPrice() {
        val totalPrice = Price(
            (reservation as Parking).detail!!.totalTaxExcl!!.amount,
            (reservation as Parking).detail!!.totalTaxExcl!!.currency
        )
        setTotalPrice(Price.print(totalPrice))
        setDayPrice("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_circle_buttons_chevronback)

        collapsingToolbar = findViewById(R.id.collapsing_toolbar)
        collapsingToolbar?.title = reservation.from!!.name
        // A transparent expanded title keeps the reservation's origin name hidden over the header
        // and shows it only once the toolbar collapses.
        collapsingToolbar?.setExpandedTitleColor(resources.getColor(android.R.color.transparent, null))
        collapsingToolbar?.setCollapsedTitleTextColor(resources.getColor(R.color.text_primary, null))

        carHeaderImage = findViewById(R.id.car_header_image)

        if (reservation is Parking) {
            showTotalPrice()
        } else {
            setTotalPrice(this.getString(R.string.search_travel_detail_freeLabel_title))
            setDayPrice("")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login, booking is tried again, so canPay() is re-checked. A
        // successful summary is passed back to the caller with RESULT_OK and this screen closes;
        // any other result leaves the screen as it is.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            proceedToBooking()
        } else if (requestCode == REQUEST_SUMMARY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Casts the reservation to Parking for the summary intent.
     */
    fun proceedToBooking() {
        if (canPay()) {
            val intent = Intent(this, ParkSummaryActivity::class.java)
            intent.putExtra("item", reservation as Parking)
            startActivityForResult(intent, REQUEST_SUMMARY)
        } else {
            val intent = Intent(this, SignInUpActivity::class.java)
            intent.putExtra(
                "model_holder_name",
                "Park"
            )
            startActivityForResult(intent, REQUEST_LOGIN)
        }
    }

    /**
     * Always reports exactly one row. Its content is built once, in the view holder's init, and
     * onBindViewHolder does nothing.
     */
    private class RentOptionListAdapter(pContext: Context) :
        AbsSearchDetailActivity.DetailAdapter<Rent, RentOptionListAdapter.ViewHolder>(pContext) {

        val activity: ParkOptionActivity
        val parentActivity: ParkOptionActivity

        init {
            // Both fields hold the same reference, cast from the constructor's context; a context
            // that is not a ParkOptionActivity makes construction throw ClassCastException.
            activity = pContext as ParkOptionActivity
            parentActivity = activity
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_rent_additional_options, parent, false)
            // The container has to be stored before OptionsViewHolder is built on the next line,
            // because the holder's init adds its views through activity.optionsContainer?.let and
            // would add nothing while it is null.
            parentActivity.optionsContainer = view.findViewById(R.id.container)
            return OptionsViewHolder(view)
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        }

        inner class OptionsViewHolder(view: View?) : ViewHolder(view),
            com.pelriria.android.app.ui.view.Option.Listener {
            /**
             * Finds the reservation option with the same code and moves its quantity up or down by
             * one before the list is mapped into the request. It then undoes that change so the
             * reservation is altered only by the server's reply. quantity!! throws if the matching
             * option has no quantity.
             */
            private fun updateOptionQuantity(option: com.pelriria.android.core.data.model.Option, increment: Boolean) {
                val newOption = ParkingOption()
                newOption.code = option.code

                val reservation = activity.reservation as Parking
                reservation.options.let { options ->
                    val referenceListOfOptions = ArrayList(options)
                    for (innerOption in referenceListOfOptions) {
                        if (innerOption.code == option.code) {
                            innerOption.quantity = innerOption.quantity!! + (if (increment) 1 else -1)
                            break
                        }
                    }

                    val parkingToDar = ParkingRemote()
                    parkingToDar.setOptions(referenceListOfOptions.toRemoteModel())
                    // The reservation's own option keeps its quantity until the server confirms the change.
                    referenceListOfOptions.firstOrNull { it.code == option.code }
                        ?.let { it.quantity = it.quantity!! - (if (increment) 1 else -1) }
                    // Besides the options, the request carries the reservation's key and remoteId.
                    // Its taxes are emptied, its terms are nulled and its discount code is blank.
                    parkingToDar.key = activity.reservation.key
                    parkingToDar.remoteId = activity.reservation.remoteId!!
                    parkingToDar.taxes = ArrayList()
                    parkingToDar.terms = null
                    parkingToDar.discountCode = ""

                    // The validate button stays disabled while the request is pending, so booking
                    // cannot start on a reservation that is about to change. Both callbacks enable
                    // it again.
                    activity.validateButton.isEnabled = false
                    Remote.parking().putParking(parkingToDar.remoteId, parkingToDar).enqueue(object: Callback<ParkingRemote> {
                        // On a network failure the reservation is unchanged, so only each Option
                        // view's loading and pressed state is cleared.
                        override fun onFailure(call: Call<ParkingRemote>, t: Throwable) {
                            activity.validateButton.isEnabled = true
                            for (i in 0 until activity.optionsContainer!!.childCount) {
                                if (activity.optionsContainer!!.getChildAt(i) is com.pelriria.android.app.ui.view.Option) {
                                    val option = activity.optionsContainer!!.getChildAt(i) as com.pelriria.android.app.ui.view.Option
                                    option.setLoading(false)
                                    option.isPressed = false
                                }
                            }
                        }

                        override fun onResponse(
                            call: Call<ParkingRemote>,
                            response: Response<ParkingRemote>
                        ) {
                            activity.validateButton.isEnabled = true
                            // A reply without a body leaves the reservation as it was, yet the
                            // total and option views below are still redrawn from it.
                            response.body()?.let {
                                activity.setReservation(it.toDataModel())
                            }

                            activity.showTotalPrice()
                            activity.optionsContainer?.let {
                                for (i in 0 until it.childCount) {
                                    val optionView = it.getChildAt(i)
                                    // Each Option view is matched to the updated reservation's
                                    // options by code and given that option object, so its
                                    // quantity reflects what the server returned.
                                    if (optionView is com.pelriria.android.app.ui.view.Option) {
                                        (activity.reservation as Parking).options.forEach { optionInner ->
                                            if (optionInner.code == optionView.option.code) {
                                                optionView.setOption(optionInner)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }

            override fun onInformationClicked(
                title: String?,
                subtitle: String?,
                attachmentSlug: String?
            ) {
                // The modal is added over android.R.id.content and put on the back stack, so Back
                // or onClose (popBackStack) removes it.
                val fullScreenFragment = ModalFragmentFullScreen
                    .newInstance(title, subtitle, attachmentSlug)
                activity.supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(null)
                    .add(android.R.id.content, fullScreenFragment)
                    .commit()
            }

            override fun onOptionChecked(option: com.pelriria.android.core.data.model.Option?) {
                // An option at quantity 0 is incremented; any other quantity, null included, is
                // decremented. For example, quantity 0 becomes 1 and quantity 1 becomes 0.
                option?.takeIf { it.quantity == 0 }?.apply {
                    // Track analytics event.
                    activity.trackAddToCart(this)
                }
                option?.let {
                    updateOptionQuantity(it, it.quantity != null && it.quantity == 0)
                }
            }

            override fun onPlusClicked(option: com.pelriria.android.core.data.model.Option?) {
                option?.let {
                    updateOptionQuantity(it, true)
                }
            }

            override fun onMinusClicked(option: com.pelriria.android.core.data.model.Option?) {
                option?.let {
                    updateOptionQuantity(it, false)
                }
            }

            init {
                // Iterates on the options type.
                arrayOf("other", "insurance").forEach { type ->
                    val title = AppCompatTextView(view!!.context)
                    title.setTextAppearance(
                        view.context,
                        android.R.style.TextAppearance_Large
                    )

                    if (type == "other") {
                        title.setText(R.string.cart_rent_options_options)
                    } else if (type == "insurance") {
                        title.setText(R.string.cart_rent_options_insurance)
                    }

                    // && binds tighter than ||. The "other" header appears when the selected
                    // options outnumber the insurance options, for example 3 selected with 1
                    // insurance gives 2 and shows it. The "insurance" header appears when the
                    // insurance list is not empty.
                    if (Lists
                            .sizeOf(activity.selectedOptions) - Lists
                            .sizeOf(activity.getOptionsForKey("insurance")) > 0
                                && type != "insurance"
                                || !Lists.isNullOrEmpty(
                            activity.getOptionsForKey(
                                "insurance"
                            )
                        ) && type == "insurance"
                    ) {
                        // Adds title only if there is at least one option of requested type.
                        activity.optionsContainer?.let {
                            it.addView(title)
                        }
                    }


                    // Iterates on the selected options.
                    for (option in activity.selectedOptions) {
                        // The "other" pass keeps every option whose type is not "insurance",
                        // including types other than "other". The "insurance" pass keeps only
                        // "insurance" options. An option typed "insurance" is therefore skipped in
                        // the first pass and shown in the second.
                        if (!(type == "other" && option.type != "insurance")
                            && option.type != type
                        ) {
                            continue
                        }
                        val optionView = com.pelriria.android.app.ui.view.Option(view.context)
                        optionView.setOption(option)
                        optionView.setListener(this)
                        activity.optionsContainer?.let {
                            it.addView(optionView)
                        }
                    }
                }
            }
        }

        open inner class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
    }

    /**
     * Pops the full-screen information fragment that onInformationClicked pushed.
     */
    override fun onClose() {
        supportFragmentManager.popBackStack()
    }

    override fun onValidateAction() {
        proceedToBooking()
    }

    companion object {
        /**
         * These codes tell onActivityResult which of the two flows started by proceedToBooking has
         * returned.
         */
        private const val REQUEST_SUMMARY = 11112
        private const val REQUEST_LOGIN = 12266
    }
}
