/*
 * Collects the car model and license plate for a parking reservation during the post-booking flow,
 * then saves them into the shared view model's reservation. The car model comes from
 * CarModelPickerActivity, started with startActivityForResult and read back in onActivityResult
 * when the result carries this fragment's requestCode. A Validator watches both inputs and turns
 * the Next button on or off as their validity changes. Next stores the car, saves it, tracks the
 * event, and then either opens the shuttle step or shows help. Later only tracks the event and
 * shows help.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.garrelor.designsystem.view.text.validable.Validator
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.CarModelPickerActivity
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.CarIdentity
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.ParkingCar
import com.pelriria.android.view.input.DataInput

@StabilityInferred(parameters = 0)
class PostbookingParkingCarInformationsFragment() : PostBookingFragment() {

    companion object {
        fun newInstance(): PostbookingParkingCarInformationsFragment {
            return PostbookingParkingCarInformationsFragment()
        }

        private fun describeCarModel(pModel: CarIdentity): CharSequence {
            return pModel.make + " " + pModel.carModel
        }
    }

    /**
     * onActivityResult matches against this value so that it only accepts results from the picker
     * this fragment started.
     */
    val requestCode = Uniques.nextId()
    private lateinit var validator: Validator

    /**
     * Each lazy lookup runs once, on first access, and keeps its result, so it must first be read
     * while the fragment's view exists; onViewCreated is the first place that reads them.
     */
    private val footerLayout by lazy {
        view?.findViewById<ConstraintLayout>(R.id.footer)
    }
    private val inputCarModel by lazy {
        view?.findViewById<DataValidableInput<CarIdentity>>(R.id.input_car_model)
    }
    private val inputLicensePlate by lazy {
        view?.findViewById<ValidableInput>(R.id.input_license_plate)
    }
    private val layoutScroll by lazy {
        view?.findViewById<NestedScrollView>(R.id.layout_scroll)
    }
    private val postbookingLaterButton by lazy {
        view?.findViewById<Button>(R.id.postbooking_later_button)
    }
    private val postbookingNextButton by lazy {
        view?.findViewById<Button>(R.id.postbooking_next_button)
    }

    private fun startCarModelPicker(fragment: PostbookingParkingCarInformationsFragment) {
        val intent = Intent(fragment.activity, CarModelPickerActivity::class.java)
        // The picker gets the car model title as its hint text.
        intent.putExtra("hint", fragment.getText(R.string.title_car_model))
        fragment.startActivityForResult(intent, fragment.requestCode)
    }

    private fun onLaterClicked(fragment: PostbookingParkingCarInformationsFragment, view: View) {
        fragment.sendAnalytics("later")
        fragment.showHelp()
    }

    private fun onNextClicked(fragment: PostbookingParkingCarInformationsFragment, view: View) {
        fragment.updateParkingCar()
        // An empty option goes to the else branch of sendAnalytics, which adds the booking type,
        // status and id.
        fragment.sendAnalytics("")

        // The shuttle screen opens when either shuttles or tickets are still invalid; help is
        // shown only when both are valid.
        if (!fragment.viewModel.areShuttlesValid() || !fragment.viewModel.areTicketsValid()) {
            // The shuttle screen starts on SHUTTLE_TO only when both the outbound ticket and the
            // outbound shuttle are valid; otherwise it starts on SHUTTLE_FROM.
            fragment.viewModel.setStatus(if (fragment.viewModel.isTicketFromValid && fragment.viewModel.isShuttleFromValid) PostbookingViewModel.Status.SHUTTLE_TO else PostbookingViewModel.Status.SHUTTLE_FROM)
            fragment.findNavController().navigate(R.id.postbookingShuttleFragment)
        } else {
            fragment.showHelp()
        }
    }

    fun sendAnalytics(option: String) {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        // Both events share the action_ref and action_type keys; only the main event also carries
        // booking details.
        when (option) {
            "later" -> {
                OldAnalytics.trackEvent("add_vehicle_infos_later", bundle)
            }
            else -> {
                bundle.putString("booking_type", "park")
                bundle.putString("booking_status", viewModel.reservation.status)
                bundle.putString("booking_id", viewModel.reservation.remoteId)
                OldAnalytics.trackEvent("add_vehicle_infos", bundle)
            }
        }
    }

    fun updateParkingCar() {
        // The cast throws if the reservation is not a Parking, so this screen is meant only for
        // parking bookings.
        val reservation = viewModel.reservation as Parking
        // The reservation's existing car is updated in place if it has one; otherwise a new
        // ParkingCar is created and attached.
        val car = reservation.car ?: ParkingCar()
        val carIdentity = (inputCarModel as DataValidableInput<CarIdentity>).input
        // If no model has been picked, make and model are both set to null.
        car.make = carIdentity?.make
        car.carModel = carIdentity?.carModel
        car.plateNumber = inputLicensePlate?.text.toString()
        reservation.car = car

        // The car is written to the reservation before the save, so saveAsync persists the updated
        // fields.
        viewModel.saveAsync()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(resultRequestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultRequestCode, resultCode, intent)
        if (resultRequestCode == requestCode && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply is expected to carry a CarIdentity under "result"; a null intent
            // throws at the non-null assertion.
            inputCarModel?.input = intent!!.getParcelableExtra("result")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the window insets controller sets dark status bar icons. Older versions
            // use systemUiVisibility flags, and from API 26 the navigation bar icons are also made
            // dark.
            requireActivity().window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            requireActivity().window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        layoutScroll?.addSystemWindowInsetToMargin(true)
        footerLayout?.addSystemWindowInsetToMargin(insetStart = true)

        // Define the validator.
        validator = Validator(null)
        // Both inputs are validated together, and each change in validity is passed to the
        // listener below.
        validator.setValidables(listOf(inputCarModel, inputLicensePlate))
        validator.setValidationListener(makeValidationListener(null))

        // Initialise the next button label.
        postbookingNextButton?.text = getString(if (viewModel.areTicketsValid() && viewModel.areShuttlesValid()) R.string.postbooking_shuttle_button_finish else R.string.postbooking_shuttle_button_next)

        // Initialise fields.
        inputCarModel?.setOnShowSelector({ startCarModelPicker(this) }, true)
        // Selected models are shown as make and model joined by a space; for example, make "Alpha"
        // and model "One" display as "Alpha One".
        inputCarModel?.setPrinter(DataInput.Printer { describeCarModel(it) })

        // Initialise buttons.
        postbookingLaterButton?.setOnClickListener { onLaterClicked(this, it) }
        postbookingNextButton?.setOnClickListener { onNextClicked(this, it) }
    }

    /**
     * Wraps an optional outer listener; this screen passes null, so the only effect is keeping the
     * Next button's enabled state in step with validity.
     */
    private fun makeValidationListener(listener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }

            override fun onChanged(pValidable: Validable) {
                // Nothing.
            }

            override fun onValidityChanged(pValidable: Validable) {
                postbookingNextButton?.isEnabled = pValidable.isValid
                listener?.onValidityChanged(pValidable)
            }
        }
    }

    /**
     * Once the post-booking data is ready, the Later button is removed from the layout.
     */
    override fun onPostBookingReady() {
        postbookingLaterButton?.gone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is not attached here; the fragment system adds the returned view to the
        // container.
        return inflater.inflate(R.layout.postbooking_parking_car_informations_fragment, container, false)
    }
}
