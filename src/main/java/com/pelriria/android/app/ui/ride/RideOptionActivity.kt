/*
 * Shows a ride's detail and its add-on options as a two-row list, lets the user change option
 * quantities, and picks the next screen on validation. setupContent fixes the row types as DETAIL
 * then OPTIONS. The adapter inflates one row of each type and keeps the options row's container in
 * optionsContainer. Each quantity change sends a new Ride with the updated options to
 * summaryViewModel.saveRide and disables the validate button. When rideLiveData emits, bindRide
 * re-enables the button, refreshes the prices and pushes the fresh option data into each Option
 * view by code. Validation leads to the ticket screen, the summary screen or sign-in, and a
 * successful sign-in retries that choice.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.Views
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.view.Option
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.RideOption
import com.pelriria.android.core.data.model.common.CarIdentifiable

class RideOptionActivity : AbsSearchDetailActivity<Ride>(), ModalFragmentFullScreen.Listener {
    /**
     * Set when the options row is inflated and null before that, so bindRide skips the view
     * refresh until then. If the options row were inflated again, this would point at the newest
     * container.
     */
    private var optionsContainer: ViewGroup? = null

    private inner class RideOptionListAdapter(pContext: Context) :
            DetailAdapter<Ride, ViewHolder>(pContext) {
        override fun getItemCount(): Int {
            // The row count follows the types array filled in setupContent, which holds two
            // entries: DETAIL, then OPTIONS.
            return types.size
        }

        override fun getItemViewType(position: Int): Int {
            // The Type's mValue serves as the view type, so onCreateViewHolder must compare
            // against the same mValue. A null entry in types throws here.
            return types.get(position)!!.mValue
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            if (viewType == Type.DETAIL.mValue) return RideDetailViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_ride_detail, parent, false))
            // Any view type other than DETAIL or OPTIONS throws, since no other row layout exists.
            if (viewType != Type.OPTIONS.mValue) {
                throw IllegalStateException()
            } else {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_rent_additional_options, parent, false)
                // Kept so that bindRide can update the Option views in place later without
                // rebinding the row.
                optionsContainer = view.findViewById(R.id.container)
                return OptionsViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The detail row is bound with reservation cast to Ride. The options row builds its
            // views from rideLiveData instead.
            if (getItemViewType(position) == Type.DETAIL.mValue) (holder as RideDetailViewHolder).bind(
                reservation as Ride) else if (getItemViewType(
                    position) == Type.OPTIONS.mValue
            ) (holder as OptionsViewHolder).bindOptions(holder.itemView)
        }

        inner class OptionsViewHolder(pItemView: View) : ViewHolder(pItemView),
                Option.Listener {
            /**
             * Appends to whatever the container already holds, so it expects an empty container.
             * Insurance options come first, under an insurance label. Then, for each key in types,
             * the options from getOptionsForKey follow. Each group gets its label only when it is
             * non-empty, and every Option view reports to this holder.
             */
            fun bindOptions(pItemView: View) {
                val insuranceLabel = AppCompatTextView(pItemView.context)
                insuranceLabel.setTextAppearance(pItemView.context,
                    android.R.style.TextAppearance_Large)
                insuranceLabel.setText(R.string.cart_rent_options_insurance)
                val item = summaryViewModel.rideLiveData.value
                // item!! requires rideLiveData to hold a value by the time the row is bound.
                val insurance: Insurance = Insurance.getActiveInsurance(item!!.insurance)
                if (!insurance.options.isEmpty()) optionsContainer!!.addView(insuranceLabel)
                for (option in insurance.options) {
                    val optionView = Option(pItemView.context)
                    optionView.option = option
                    optionView.setListener(this)
                    optionsContainer!!.addView(optionView)
                }
                val types =
                    arrayOf("equipment", "mileage", "other", "")
                for (type in types) {
                    val otherLabel = AppCompatTextView(pItemView.context)
                    otherLabel.setTextAppearance(pItemView.context,
                        android.R.style.TextAppearance_Large)
                    otherLabel.setText(R.string.cart_rent_options_options)
                    // Each non-empty group adds its own label, and all of them show the same
                    // options text.
                    if (getOptionsForKey(type).size > 0) optionsContainer!!.addView(otherLabel)
                    for (option in getOptionsForKey(type)) {
                        val optionView = Option(pItemView.context)
                        optionView.option = option
                        optionView.setListener(this)
                        optionsContainer!!.addView(optionView)
                    }
                }
            }

            override fun onOptionChecked(pOption: com.pelriria.android.core.data.model.Option) {
                // A quantity of 0 means the tap selects the option: for example, 0 becomes 1 and
                // an add-to-cart event is logged. Any other quantity is lowered by one and tracked
                // as a removal, so 1 becomes 0.
                val isAdded = pOption.quantity == 0
                updateOptionQuantity(pOption,
                    isAdded) //Detect if option is added or not
                if (isAdded) logOptionAddToCart(pOption) else trackRemoveFromCart(pOption)
            }

            override fun onInformationClicked(title: String, subtitle: String, attachmentSlug: String) {
                // The modal is added over android.R.id.content and put on the back stack, so
                // onClose's popBackStack or the back button removes it.
                val modalFragment =
                    ModalFragmentFullScreen.newInstance(title, subtitle, attachmentSlug)
                supportFragmentManager!!
                    .beginTransaction()
                    .addToBackStack(null)
                    .add(android.R.id.content, modalFragment)
                    .commit()
            }

            override fun onPlusClicked(pOption: com.pelriria.android.core.data.model.Option) {
                // The plus button logs no analytics, unlike a checkbox tap that adds the option.
                updateOptionQuantity(pOption, true)
            }

            override fun onMinusClicked(pOption: com.pelriria.android.core.data.model.Option) {
                updateOptionQuantity(pOption, false)
                // Every minus tap is tracked as a removal, even when the quantity stays above
                // zero.
                trackRemoveFromCart(pOption)
            }

            private fun updateOptionQuantity(
                option: com.pelriria.android.core.data.model.Option,
                pIncreaseQuantity: Boolean,
            ) {
                val rideOption =
                    RideOption()
                rideOption.code = option.code


                //Update the quantity in the Ride Options then Update the Ride object

                //Options
                val originalOptions = summaryViewModel.rideLiveData.value!!.options
                // This is a shallow copy: its elements are the same objects as in the current
                // Ride, so setting quantity also changes the Ride held by rideLiveData.
                val updatedOptions =
                    ArrayList(originalOptions)
                for (rideOptionToUpdate in updatedOptions) {
                    if (rideOptionToUpdate!!.code == option.code) {
                        // The new quantity is based on the tapped option's quantity, not on the
                        // list entry's. For example, an option quantity of 2 with
                        // pIncreaseQuantity false gives 1. Only the first entry with that code is
                        // changed.
                        rideOptionToUpdate.quantity =
                            option.quantity!! + (if (pIncreaseQuantity) 1 else -1)
                        break
                    }
                }

                //Insurances
                val insurances = summaryViewModel.rideLiveData.value!!.insurance
                val updatedInsurances =
                    ArrayList(insurances)
                val insuranceOptions =
                    Insurance.getActiveInsurance(updatedInsurances).options
                val updatedInsuranceOptions =
                    ArrayList(insuranceOptions)
                // The same quantity change is applied to the active insurance's options, which are
                // again shared objects.
                for (optionToUpdate in updatedInsuranceOptions) {
                    if (optionToUpdate!!.code == option.code) {
                        optionToUpdate.quantity =
                            option.quantity!! + (if (pIncreaseQuantity) 1 else -1)
                        break
                    }
                }
                // The saved Ride carries only remoteId, key, the updated options and discountCode.
                val saveBooking =
                    Ride(
                        remoteId = summaryViewModel.rideLiveData.value!!.remoteId)
                saveBooking.options = updatedOptions
                saveBooking.key = summaryViewModel.rideLiveData.value!!.key
                saveBooking.discountCode = ""
                // Stays disabled until bindRide runs on the next rideLiveData value, so validation
                // waits for the saved ride.
                validateButton.setEnabled(false)
                summaryViewModel.saveRide(saveBooking)
            }
        }
    }

    private fun logOptionAddToCart(pOption: com.pelriria.android.core.data.model.Option) {
        val params =
            Bundle()
        params.putString("action_ref", "checkbox")
        params.putString("action_type", "touch")
        params.putString("booking_id", reservation!!.remoteId)
        params.putString("booking_type", "ride")
        params.putDouble("price",
            if (pOption.price == null || pOption.price!!.amount == null) 0.0 else pOption.price!!.amount as Int / 100.0)
        params.putString("currency", pOption.price?.currency)
        params.putString("Item", pOption.code)
        // reservation!! requires a reservation to be present. Missing passengers log as 0.
        params.putInt("passengers_count", reservation!!.passengers ?: 0)
        OldAnalytics.trackEvent("option_add_to_cart", params)
    }

    override fun setupContent() {
        // Sets the row order the adapter reads: the detail row first, the options row second.
        val builder = ArrayList<Type?>()
        builder.add(Type.DETAIL)
        builder.add(Type.OPTIONS)
        types = arrayOfNulls(builder.size)
        builder.toArray<Type?>(types)
    }

    override fun onClose() {
        // Pops the information modal that onInformationClicked added to the back stack.
        supportFragmentManager!!.popBackStack()
    }

    override fun onValidateAction() {
        openRideNextScreen()
    }

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)
        // The action bar title is cleared, and the collapsing toolbar shows the car's make and
        // model instead.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val bar = supportActionBar
        if (bar != null) {
            bar.setTitle(null)
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setHomeAsUpIndicator(R.drawable.ic_circle_buttons_chevronback)
        }
        val collapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        collapsingToolbarLayout.title = CarIdentifiable.printMakeModel(
            summaryViewModel.rideLiveData.value?.car)
        // A transparent expanded color keeps the title hidden until the toolbar collapses.
        collapsingToolbarLayout.setExpandedTitleColor(
            resources.getColor(android.R.color.transparent, null))
        collapsingToolbarLayout.setCollapsedTitleTextColor(
            resources.getColor(R.color.text_primary, null))
        val item = summaryViewModel.rideLiveData.value
        setTotalPrice(Price.print(item?.price))
        val picture = summaryViewModel.rideLiveData.value?.car?.picture
        val carPicture = findViewById<ImageView>(R.id.car_header_image)
        // With a picture, loads it at a 100 dp square size, with a placeholder shown meanwhile.
        // Without one, loads only the placeholder logo.
        if (picture != null) {
            val sizePx = Views.dpToPx(this, 100)
            Glide.with(this)
                .load(picture.getUri(sizePx, sizePx))
                .placeholder(R.drawable.logo_placeholder)
                .apply(RequestOptions().centerInside())
                .into(carPicture)
        } else {
            Glide.with(this)
                .load(R.drawable.logo_placeholder)
                .apply(RequestOptions().fitCenter())
                .into(carPicture)
        }
        // LiveData delivers the current value once the activity is started, and every later value
        // too, so bindRide runs after each saveRide result.
        summaryViewModel.rideLiveData.observe(
            this,
            { rideCar: Ride? ->
                bindRide(rideCar)
            })
    }

    override fun onStart() {
        super.onStart()
        val item = summaryViewModel.rideLiveData.value
        // The payment limit is refreshed each time the activity becomes visible.
        setHourPrice(item?.paymentLimit)
    }

    protected override fun createAdapter(): DetailAdapter<Ride, *> {
        return RideOptionListAdapter(this)
    }

    private fun bindRide(pCar: Ride?) {
        // Re-enables the button that updateOptionQuantity disabled, even when the ride is null.
        validateButton.setEnabled(true)
        if (pCar != null) {
            setTotalPrice(Price.print(pCar.price))
            setHourPrice(pCar.paymentLimit)
            if (optionsContainer != null) {
                val optionsContainerChildCount = optionsContainer!!.childCount
                var i = 0
                while (i < optionsContainerChildCount) {
                    val childView = optionsContainer!!.getChildAt(i)
                    // Only Option views are refreshed; the label text views are skipped.
                    if (childView is Option) {
                        // pCar.options!! throws for a ride without options. Both lists are
                        // searched, so a code present in both ends with the insurance entry's
                        // data, because that is applied last.
                        for (option in pCar.options!!) {
                            if (option!!.code == childView.option.code) {
                                childView.setOption(option) //update the option view with the new data
                            }
                        }
                        val insuranceOptions =
                            Insurance.getActiveInsurance(pCar.insurance).options
                        for (option in insuranceOptions) {
                            if (option!!.code == childView.option.code) {
                                childView.setOption(option) //update the option view with the new data
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    private fun openRideNextScreen() {
        // A ticket is needed when either end of the ride has tickets enabled
        val goToTicketScreen = summaryViewModel.rideLiveData.value?.from?.ticket?.enabled == true
                || summaryViewModel.rideLiveData.value?.to?.ticket?.enabled == true
        // The ticket check comes first and applies whether or not canPay holds. Without a ticket,
        // canPay chooses between the summary screen and sign-in.
        if (goToTicketScreen) {
            val intent = Intent(this, RideTicketActivity::class.java)
            intent.putExtra("item", summaryViewModel.rideLiveData.value)
            startActivity(intent)
        } else if (canPay()) {
            val intent = Intent(this, RideSummaryActivity::class.java)
            intent.putExtra("item", summaryViewModel.rideLiveData.value)
            startActivity(intent)
        } else {
            val intent = Intent(this, SignInUpActivity::class.java)
            intent.putExtra("model_holder_name", "Ride")
            // The result comes back in onActivityResult under SignInUpActivity.REQUEST_CODE.
            startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SignInUpActivity.REQUEST_CODE) {
            // Only RESULT_OK re-runs openRideNextScreen, which checks tickets and canPay again.
            // Any other result leaves the user on this screen.
            if (resultCode == Activity.RESULT_OK) {
                openRideNextScreen()
            }
        }
    }
}
