/*
 * Shows a ride's details plus optional airline-and-flight inputs for the ride's "from" and "to"
 * ends, then either opens payment or asks the user to sign in. setupContent picks which rows the
 * list shows, and the adapter binds them from summaryViewModel.rideLiveData and the four selection
 * fields. Tapping an input starts AirlinePickerActivity or FlightPickerActivity with a request
 * code for that direction. onActivityResult writes the chosen codes into the ride's ticket,
 * republishes the ride through updateRide and rebinds the list. An observer on the ride enables
 * the validate button only while every enabled ticket has both a company and a reference.
 */
package com.pelriria.android.app.ui.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.garrelor.designsystem.view.utils.Views
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.search.AirlinePickerActivity
import com.pelriria.android.app.ui.search.FlightPickerActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.data.model.Airline
import com.pelriria.android.core.data.model.Flight
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.view.input.DataInput

class RideTicketActivity :
    AbsSearchDetailActivity<Ride>(),
    ModalFragmentFullScreen.Listener {

    // ==============================================================================================
    // INNER CLASS
    // ==============================================================================================

    private inner class RideTicketListAdapter(pContext: Context) :
        DetailAdapter<Ride, ViewHolder>(pContext) {

        /**
         * The detail row and the ticket rows use different layouts, and both ticket directions
         * share item_ride_ticket. Any other view type throws, so types may only hold these three
         * values.
         */
        override fun onCreateViewHolder(pParent: ViewGroup, viewType: Int): ViewHolder =
            pParent.context.let { context ->
                when (viewType) {
                    Type.DETAIL.mValue ->
                        RideDetailViewHolder(
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_ride_detail, pParent, false)
                        )

                    Type.TICKET_FROM.mValue,
                    Type.TICKET_TO.mValue ->
                        RideTicketViewHolder(
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_ride_ticket, pParent, false)
                        )
                    else -> throw IllegalStateException()
                }
            }

        /**
         * The detail row is bound straight from the LiveData with !!, so rideLiveData must hold a
         * ride whenever the list binds.
         */
        override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
            if (getItemViewType(position) == Type.DETAIL.mValue) {
                val pDetailViewHolder = pHolder as RideDetailViewHolder

                pDetailViewHolder.bind(summaryViewModel.rideLiveData.value!!)
                return
            }
            // Both ticket types use the same holder, and the Boolean tells it which direction's
            // fields to bind.
            if (getItemViewType(position) == Type.TICKET_FROM.mValue ||
                getItemViewType(position) == Type.TICKET_TO.mValue
            ) (pHolder as RideTicketViewHolder).bindFlightFields(
                getItemViewType(position) == Type.TICKET_FROM.mValue
            )
        }

        /**
         * Positions map one-to-one onto types, which setupContent fills. For example, if only the
         * "to" ticket is enabled, types is [DETAIL, TICKET_TO], so position 1 binds the "to"
         * fields.
         */
        override fun getItemCount(): Int = types.size

        override fun getItemViewType(position: Int): Int = types[position].mValue

        /**
         * The view holder for the airline and flight inputs of one ticket.
         */
        inner class RideTicketViewHolder(pItemView: View) :
            ViewHolder(pItemView) {

            private fun airlineLabel(airline: Airline): CharSequence =
                airline.name

            private fun flightLabel(flight: Flight): CharSequence =
                flight.code

            private fun openFromAirlinePicker(activity: RideTicketActivity) {
                activity.startAirlinePicker(activity.fromRequestCode)
            }

            private fun openToAirlinePicker(activity: RideTicketActivity) {
                activity.startAirlinePicker(activity.toRequestCode)
            }

            /**
             * A flight can only be picked after an airline is chosen for the same direction,
             * because startFlightPicker sends that airline's code. Without one, the airline input
             * shows the required-field error instead.
             */
            private fun requireFromAirline(
                activity: RideTicketActivity,
                inputAirline: DataValidableInput<Airline>
            ) {
                if (activity.fromAirline != null) {
                    activity.startFlightPicker(activity.fromRequestCode)
                } else {
                    inputAirline.setError(activity.getString(R.string.msg_field_required))
                }
            }

            private fun requireToAirline(
                activity: RideTicketActivity,
                inputAirline: DataValidableInput<Airline>
            ) {
                if (activity.toAirline != null) {
                    activity.startFlightPicker(activity.toRequestCode)
                } else {
                    inputAirline.setError(activity.getString(R.string.msg_field_required))
                }
            }

            /**
             * Runs on every rebind, including after notifyDataSetChanged in onActivityResult. That
             * is how new picker selections reach the inputs: they are read again from the
             * activity's fields.
             */
            fun bindFlightFields(isFrom: Boolean) {
                val activity = this@RideTicketActivity
                val flightTitle = itemView.findViewById<TextView>(R.id.flightTitle)
                val inputFlight = itemView.findViewById<DataValidableInput<Flight>>(R.id.inputFlight)
                val inputAirline = itemView.findViewById<DataValidableInput<Airline>>(R.id.inputAirline)

                if (isFrom) {
                    flightTitle.text =
                        activity.getString(R.string.transfer_postbooking_flight_origin_info)
                    inputAirline.setInput(activity.fromAirline)
                    inputFlight.setInput(activity.fromFlight)

                    inputAirline.setOnShowSelector(
                        { openFromAirlinePicker(activity) },
                        true
                    )
                    inputFlight.setOnShowSelector(
                        { requireFromAirline(activity, inputAirline) },
                        true
                    )
                } else {
                    flightTitle.text =
                        activity.getString(R.string.transfer_postbooking_flight_destination_info)
                    inputAirline.setInput(activity.toAirline)
                    inputFlight.setInput(activity.toFlight)

                    inputAirline.setOnShowSelector(
                        { openToAirlinePicker(activity) }, true
                    )
                    inputFlight.setOnShowSelector(
                        { requireToAirline(activity, inputAirline) }, true
                    )
                }

                // The printers set what each input displays: the airline's name and the flight's
                // code.
                inputAirline.setPrinter(
                    DataInput.Printer<Airline> { airline -> airlineLabel(airline) }
                )
                inputFlight.setPrinter(
                    DataInput.Printer<Flight> { flight -> flightLabel(flight) }
                )
            }
        }
    }

    // ==============================================================================================
    // OVERRIDE
    // ==============================================================================================

    override fun setupContent() {
        // DETAIL always comes first, then FROM, then TO. A ticket row is added only when enabled
        // is exactly true, so a null end, a null ticket or enabled == false leaves it out.
        val typeArrayList = ArrayList<Type>()

        typeArrayList.add(Type.DETAIL)

        if (reservation.from?.ticket?.enabled == true) {
            typeArrayList.add(Type.TICKET_FROM)
        }
        if (reservation.to?.ticket?.enabled == true) {
            typeArrayList.add(Type.TICKET_TO)
        }

        types = typeArrayList.toTypedArray()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // SignInUpActivity.REQUEST_CODE is the request code saveRide uses for sign-in. A
        // successful sign-in resumes the save, which can now reach the summary screen.
        if (requestCode == SignInUpActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            saveRide()
            return
        }
        // Both pickers return their choice under the same "result" extra and this direction's
        // request code. The extra is read once as an Airline and once as a Flight, each in its own
        // try, so a result of the other type is skipped.
        if (requestCode == fromRequestCode && resultCode == Activity.RESULT_OK && intent != null) {
            try {
                val airline = intent.getParcelableExtra<Airline>("result")
                // A flight belongs to its airline, so choosing a different airline clears the
                // flight and the ticket reference. For example, switching from airline code A to B
                // clears them, while choosing A again keeps them.
                if (airline?.code != fromAirline?.code) {
                    fromFlight = null
                    summaryViewModel.rideLiveData.value?.from?.ticket?.reference = ""
                }
                fromAirline = airline
            } catch (e: Exception) {
            }
            try {
                fromFlight = intent.getParcelableExtra("result")
            } catch (e: Exception) {
            }
            // Only non-null selections are written into the ride's "from" ticket, so an earlier
            // company or reference stays when nothing new was picked.
            fromAirline?.let {
                summaryViewModel.rideLiveData.value?.from?.ticket?.company = it.code
            }
            fromFlight?.let {
                summaryViewModel.rideLiveData.value?.from?.ticket?.reference = it.code
            }

            // Republishing the ride lets the validity observer in onCreate re-check the button.
            // The adapter refresh then rebinds the inputs with the updated fields.
            val value = summaryViewModel.rideLiveData.value!!
            summaryViewModel.updateRide(value)
            detailList.adapter?.notifyDataSetChanged()
            return
        }
        // Mirrors the "from" branch for the "to" end, using toRequestCode, toAirline and toFlight.
        if (requestCode == toRequestCode && resultCode == Activity.RESULT_OK && intent != null) {
            try {
                val airline = intent.getParcelableExtra<Airline>("result")
                if (airline?.code != toAirline?.code) {
                    toFlight = null
                    summaryViewModel.rideLiveData.value?.to?.ticket?.reference = ""
                }
                toAirline = airline
            } catch (e: Exception) {
            }
            try {
                toFlight = intent.getParcelableExtra("result")
            } catch (e: Exception) {
            }
            toAirline?.let { airline ->
                summaryViewModel.rideLiveData.value?.let { ride ->
                    ride.to?.ticket?.company = airline.code
                }
            }
            toFlight?.let { flight ->
                summaryViewModel.rideLiveData.value?.let { ride ->
                    ride.to?.ticket?.reference = flight.code
                }
            }

            val value = summaryViewModel.rideLiveData.value!!
            summaryViewModel.updateRide(value)
            detailList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The ride is saved before the canPay check. If the user is sent to sign in, the save runs
     * again after a successful sign-in. Otherwise RideSummaryActivity gets the current ride as the
     * "item" extra.
     */
    fun saveRide() {
        val value = summaryViewModel.rideLiveData.value!!
        summaryViewModel.saveRide(value)
        if (this.canPay()) {
            val intent = Intent(this, RideSummaryActivity::class.java)
            intent.putExtra("item", summaryViewModel.rideLiveData.value)
            startActivity(intent)
        } else {
            val signInIntent = Intent(this, SignInUpActivity::class.java)
            signInIntent.putExtra("model_holder_name", "Ride")
            startActivityForResult(signInIntent, SignInUpActivity.REQUEST_CODE)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Pan mode moves the window rather than resizing it when the keyboard opens over the
        // ticket inputs.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)

        supportActionBar?.setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_circle_buttons_chevronback)

        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        // The expanded title is transparent, so the car's make and model text only shows once the
        // toolbar collapses.
        collapsingToolbarLayout.title =
            CarIdentifiable.Companion.printMakeModel(summaryViewModel.rideLiveData.value?.car)
        collapsingToolbarLayout.setExpandedTitleColor(
            collapsingToolbarLayout.resources.getColor(
                android.R.color.transparent,
                null
            )
        )
        collapsingToolbarLayout.setCollapsedTitleTextColor(
            collapsingToolbarLayout.resources.getColor(
                R.color.text_primary,
                null
            )
        )
        setTotalPrice(Price.Companion.print(summaryViewModel.rideLiveData.value?.price))

        val media: Media? = summaryViewModel.rideLiveData.value?.car?.picture
        val imageView = findViewById<ImageView>(R.id.car_header_image)

        // A car picture is requested at a 100dp square, converted to pixels, and centered inside.
        // Without a picture, the placeholder itself is loaded with fitCenter.
        if (media != null) {
            val sizePx = Views.dpToPx(this, 100)
            val uri = media.getUri(sizePx, sizePx)

            Glide.with(this).load(uri).placeholder(R.drawable.logo_placeholder).apply(RequestOptions().centerInside())
                .into(imageView)
        } else {
            Glide.with(this).load(R.drawable.logo_placeholder).apply(RequestOptions().fitCenter()).into(imageView)
        }

        val btnValidate = findViewById<Button>(R.id.button_validate)
        // The button starts disabled and is only enabled by the observer below once the ride
        // passes the ticket checks.
        btnValidate.disable()

        // valid stays true when neither ticket is enabled. Example: "from" enabled with company
        // "X" and an empty reference gives false. A complete "to" ticket then keeps that false,
        // because its else branch returns the earlier value.
        val nonNullObserver = Observer<Ride?> { ride ->
            ride?.let {
                val from = it.from
                val to = it.to
                var valid = true

                if (from?.ticket?.enabled == true) {
                    valid = when {
                        from?.ticket?.reference.isNullOrEmpty() -> false
                        from?.ticket?.company.isNullOrEmpty() -> false
                        else -> true
                    }
                }

                if (to?.ticket?.enabled == true) {
                    valid = when {
                        to?.ticket?.reference.isNullOrEmpty() -> false
                        to?.ticket?.company.isNullOrEmpty() -> false
                        else -> valid // keep previous valid variable
                    }
                }

                btnValidate.isEnabled = valid
            }
        }

        // The observer is tied to this activity's lifecycle. The current ride, if any, is then
        // pushed again through updateRide.
        summaryViewModel.rideLiveData.observe(this, nonNullObserver)

        val value = summaryViewModel.rideLiveData.value
        value?.let {
            summaryViewModel.updateRide(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The hour price is refreshed from the ride's paymentLimit each time the activity starts.
        setHourPrice(summaryViewModel.rideLiveData.value?.paymentLimit)
    }

    /**
     * Validating always goes through saveRide, which chooses between the summary screen and
     * sign-in.
     */
    override fun onValidateAction() = saveRide()

    override fun onClose() {
        // Closing the full-screen modal pops the fragment back stack, so whatever sits on top of
        // it goes away.
        this.supportFragmentManager.popBackStack()
    }

    // ==============================================================================================
    // PRIVATE
    // ==============================================================================================

    private fun startAirlinePicker(requestCode: Int) {
        val intent = Intent(this, AirlinePickerActivity::class.java)
        intent.putExtra("hint", getString(R.string.transfer_postbooking_flight_company))
        intent.putExtra("ride_id", summaryViewModel.rideLiveData.value?.remoteId)
        intent.putExtra("key", summaryViewModel.rideLiveData.value?.key)
        startActivityForResult(intent, requestCode)
    }

    private fun startFlightPicker(requestCode: Int) {
        val intent = Intent(this, FlightPickerActivity::class.java)
        intent.putExtra("hint", getString(R.string.transfer_postbooking_flight_number_info))
        intent.putExtra("ride_id", summaryViewModel.rideLiveData.value?.remoteId)
        // The airline code goes under a different extra key for each direction: "airline_from" for
        // fromRequestCode and "airline_to" for any other code.
        if (requestCode == fromRequestCode) {
            intent.putExtra("airline_from", fromAirline?.code)
        } else {
            intent.putExtra("airline_to", toAirline?.code)
        }
        intent.putExtra("key", summaryViewModel.rideLiveData.value?.key)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Amounts are divided by 100 before tracking, so 1250 is sent as 12.5. A missing price or
     * amount is sent as 0.0.
     */
    private fun trackOptionAddToCart(option: Option) {
        val bundle = Bundle()

        bundle.putString("action_ref", "checkbox")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_type", "ride")
        bundle.putString("booking_id", reservation.remoteId)
        bundle.putDouble(
            "price",
            option.price?.amount?.let { it.toDouble() / 100 } ?: 0.0
        )
        bundle.putString("currency", option.price?.currency)
        bundle.putString("Item", option.code)

        OldAnalytics.trackEvent("option_add_to_cart", bundle)
    }

    // ==============================================================================================
    // PROPERTIES
    // ==============================================================================================

    private var fromAirline: Airline? = null
    /**
     * Selections are set only in onActivityResult. They are read when binding the ticket inputs
     * and when building the flight picker intent for each direction.
     */
    private var toAirline: Airline? = null
    /**
     * A flight is cleared whenever a different airline is picked for the same direction, so a
     * flight never outlives its airline.
     */
    private var fromFlight: Flight? = null
    private var toFlight: Flight? = null
    /**
     * onActivityResult tells the two directions apart only by these codes. They must differ from
     * each other and from SignInUpActivity.REQUEST_CODE.
     */
    private val fromRequestCode: Int = Uniques.nextId()
    private val toRequestCode: Int = Uniques.nextId()

    /**
     * The base activity gets this adapter, which relies on types having been filled by
     * setupContent.
     */
    override fun createAdapter(): DetailAdapter<Ride, *> =
        RideTicketListAdapter(this)
}
