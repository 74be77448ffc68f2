/*
 * Shows a full-screen dialog of add-on options for a rent booking: GPS, baby seat, mileage and
 * insurance. onCreate loads the rent from the local database using the "remoteId" argument.
 * onViewCreated then wires the close button, hides each row whose option is absent, gives each
 * remaining row a click handler that opens a bottom sheet or the insurance dialog, and paints the
 * gradient background. The "code" argument can open one option's sheet straight away. onAttach
 * clears the light status bar and onDetach restores it.
 */
package com.pelriria.android.app.ui.bookings.upsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import co.revely.gradient.RevelyGradient
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.bookings.upsell.rentinsurance.UpsellRentInsuranceDialogFragment
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel

class UpsellRentFragment : DialogFragment() {

    /**
     * Set once in onCreate. It stays null when no stored rent matches, and then the GPS, baby-seat
     * and mileage rows are hidden because their checks treat null options as empty.
     */
    private var rent: Rent? = null

    /**
     * These lazy views must first be read after onCreateView has returned a view, as in
     * onViewCreated, because lazy keeps its first result, even a null one.
     */
    private val closeButton: FloatingActionButton? by lazy {
        view?.findViewById(R.id.button_close)
    }
    private val background: View? by lazy {
        view?.findViewById(R.id.background)
    }
    private val gpsLayout: LinearLayout? by lazy {
        view?.findViewById(R.id.gps)
    }
    private val babySeatLayout: LinearLayout? by lazy {
        view?.findViewById(R.id.babySeat)
    }
    private val mileageLayout: LinearLayout? by lazy {
        view?.findViewById(R.id.mileage)
    }
    private val insuranceLayout: LinearLayout? by lazy {
        view?.findViewById(R.id.insurance)
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View {
        return pInflater.inflate(R.layout.fragment_upsell, pContainer, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton?.setOnClickListener {
            findNavController().popBackStack()
        }

        setupOptions()

        applyBackgroundGradient()

    }

    protected fun applyBackgroundGradient() {
        activity?.let { fragmentActivity ->
            background?.let {
                // Linear gradient at 192 degrees running from the end colour to the start colour,
                // resolved against the hosting activity.
                val gradient = RevelyGradient.linear().angle(192f)
                    .colors(
                        intArrayOf(
                            ContextCompat.getColor(fragmentActivity, R.color.main_gradient_end),
                            ContextCompat.getColor(fragmentActivity, R.color.main_gradient_start)
                        )
                    )
                gradient.onBackgroundOf(it)
            }
            // Applied even when no gradient was set; it needs only the activity and the background
            // view to exist.
            background?.setAlpha(0.95F)
        }
    }

    private fun setupOptions() {
        // The `!= false` test is true both when options is null (null != false) and when nothing
        // matches, so either case hides the row. For example, options = null gives null != false,
        // which is true, so the row is gone.
        if (rent?.options?.filter {
                it.code == "rent.option.equipment.gps"
            }?.isEmpty() != false) {
            gpsLayout?.gone()
        } else {
            gpsLayout?.setOnClickListener {
                openGpsUpsell(this, it)
            }
            // Auto-opens only when the code argument names GPS and the parent manager holds no
            // "UPSELL_GPS" fragment yet, so a sheet that is already shown is not stacked a second
            // time.
            if (arguments?.get("code") == "rent.option.equipment.gps" &&
                parentFragmentManager.findFragmentByTag("UPSELL_GPS") == null
            ) {
                gpsLayout?.callOnClick()
            }
        }

        // Either a booster seat or a baby seat shows the row, but only the baby-seat code
        // auto-opens it.
        if (rent?.options?.filter {
                it.code == "rent.option.equipment.booster-seat" ||
                        it.code == "rent.option.equipment.baby-seat"
            }?.isEmpty() != false) {
            babySeatLayout?.gone()
        } else {
            babySeatLayout?.setOnClickListener {
                openBabySeatUpsell(this, it)
            }
            if (arguments?.get("code") == "rent.option.equipment.baby-seat" &&
                parentFragmentManager.findFragmentByTag("UPSELL_BABYSEAT") == null
            ) {
                babySeatLayout?.callOnClick()
            }
        }

        // Mileage is matched by option type rather than by code, while the auto-open below uses
        // the code "rent.option.mileage".
        if (rent?.options?.filter {
                it.type == "mileage"
            }?.isEmpty() != false) {
            mileageLayout?.gone()
        } else {
            mileageLayout?.setOnClickListener {
                openMileageUpsell(this, it)
            }
            if (arguments?.get("code") == "rent.option.mileage" &&
                parentFragmentManager.findFragmentByTag("UPSELL_MILEAGE") == null
            ) {
                mileageLayout?.callOnClick()
            }
        }

        // Visibility depends on the options of whichever insurance Insurance.getActiveInsurance
        // picks from the rent's list.
        if (Insurance.getActiveInsurance(rent?.insurance ?: emptyList()).options.isEmpty()) {
            insuranceLayout?.gone()
        } else {
            insuranceLayout?.setOnClickListener {
                openInsuranceUpsell(this, it)
            }
            // Two insurance codes trigger the auto-open here, and no tag lookup is made before
            // opening, unlike the three rows above.
            if (arguments?.get("code") == "rent.option.insurance.damage-waiver"
                || arguments?.get("code") == "rent.option.insurance-premium"
            ) {
                insuranceLayout?.callOnClick()
            }
        }
    }

    /**
     * Sends the "car_here_int" event with fixed parameters, so is_locked is always reported as
     * false.
     */
    fun trackCarHereClick() {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString(
            "booking_type",
            "rent"
        )
        // TODO : find a way to know if the button is locked or not and change the param value
        bundle.putBoolean(
            "is_locked",
            false
        )
        OldAnalytics.trackEvent(
            "car_here_int",
            bundle
        )
    }

    companion object {

        /**
         * The default code matches none of the codes checked in setupOptions, so a fragment built
         * with it opens no sheet by itself.
         */
        fun newInstance(reservation: Reservation, code: String? = "rent-upsell-option-global"): UpsellRentFragment {
            val fragment = UpsellRentFragment()

            val bundle = Bundle()
            bundle.putString("remoteId", reservation.remoteId)
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }

        private fun openGpsUpsell(upsellRentFragment: UpsellRentFragment, view: View) {
            // `rent!!` holds here because this handler is attached only after rent's options
            // matched GPS, which needs a non-null rent.
            val fragment = UpsellBottomSheet.newInstance(upsellRentFragment.rent!!, "gps")
            fragment.show(upsellRentFragment.parentFragmentManager, "UPSELL_GPS")
        }

        private fun openBabySeatUpsell(upsellRentFragment: UpsellRentFragment, view: View) {
            val fragment = UpsellBottomSheet.newInstance(upsellRentFragment.rent!!, "babySeat")
            fragment.show(upsellRentFragment.parentFragmentManager, "UPSELL_BABYSEAT")
        }

        private fun openMileageUpsell(upsellRentFragment: UpsellRentFragment, view: View) {
            val fragment = UpsellBottomSheet.newInstance(upsellRentFragment.rent!!, "mileage")
            fragment.show(upsellRentFragment.parentFragmentManager, "UPSELL_MILEAGE")
        }

        private fun openInsuranceUpsell(upsellRentFragment: UpsellRentFragment, view: View) {
            // Uses the activity's support fragment manager, while the other options show their
            // sheets on the parent fragment manager.
            val fragmentManager = upsellRentFragment.requireActivity().supportFragmentManager
            UpsellRentInsuranceDialogFragment.show(upsellRentFragment.rent!!, fragmentManager)
        }
    }

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        // Pairs with onDetach, which sets the light status bar back on the same decor view.
        activity?.let {
            ViewUtils.clearLightStatusBar(it.window.decorView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "remoteId" falls back to an empty id. The nullable cast lets a missing row
        // leave rent null instead of throwing.
        rent = (Model.load(
            Orm.get().selectFromRent()
                .mRemoteIdEq(arguments?.getString("remoteId") ?: "").valueOrNull()
        ) as com.pelriria.android.core.data.source.local.model.Rent?)?.toDataModel()
    }

    override fun onDetach() {
        // Restored before super.onDetach while activity is still reachable.
        activity?.let {
            ViewUtils.setLightStatusBar(it.window.decorView)
        }
        super.onDetach()
    }
}
