/*
 * Shows a QR code for one reservation plus an action button whose behaviour depends on the
 * appointment type and the booking status stored in AppPreferencesV2. newInstance packs the
 * reservation, one of its appointments and the type into the arguments. onCreate reads them back
 * along with the saved status. onViewCreated then sets the texts, renders the QR image and wires
 * the buttons. With type 1 and a "last_check" or "return_keys" status the button opens a
 * confirmation popup; otherwise it calls removeFromParent and, for type 0, updates the booking
 * status. The light status bar flag is cleared on attach and set again on detach.
 */
package com.pelriria.android.app.ui.bookings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentBookingQrcodeBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isPast
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

class QRCodeFragment: BookingsFragment() {
    private val binding by viewBinding { FragmentBookingQrcodeBinding.bind(it) }
    private var reservation: Reservation? = null
    private var appointment: Appointment? = null
    private var appointmentType: Int? = null

    /**
     * Assigned in onCreate and read in onViewCreated and isLastQrMode, so it must not be used
     * before onCreate has run.
     */
    private lateinit var activeBookingStatus: String

    private fun showNotation() {
        val fragmentManager: FragmentManager? = fragmentManager
        if (fragmentManager != null) {
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Relies on reservation being non-null; this is reached only from onCarKeyConfirmed.
            // When fragmentManager is null nothing is shown.
            transaction.replace(R.id.actions_container, NotationFragment.newInstance(reservation!!), null)
                    .commit()
        }
    }

    private fun setupCloseButton() {
        val closeButton: View = binding.buttonClose
        closeButton.addSystemWindowInsetToMargin(true)
        // Moves the validate button by the navigation bar height, matching the inset margin given
        // to the close button above.
        ViewUtils.translateVerticallyByNavigationBar(binding.buttonValidate)
    }

    private fun sendCarKeyAnalytics() {
        val bundle = Bundle()
        // All four values are constants, so every confirmation sends the same bundle whatever the
        // reservation subtype.
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_type", "rent")
        bundle.putBoolean("is_locked", true)
        OldAnalytics.trackEvent("car_key", bundle)
    }

    @Override
    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        // Paired with onDetach, which restores the light status bar.
        ViewUtils.clearLightStatusBar(requireActivity().getWindow().getDecorView())
    }

    @Override
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        reservation = arguments?.getParcelable("reservation")
        appointment = arguments?.getParcelable("appointment")
        // Bundle.getInt gives 0 when the key is missing. newInstance writes it only for 0 or 1, so
        // any other type passed there arrives here as 0.
        appointmentType = arguments?.getInt("typeAppointment")
        // The status is keyed by the reservation remoteId, the same key onCarKeyConfirmed later
        // writes "rating" under.
        activeBookingStatus = AppPreferencesV2.create(requireContext()).getStatus(reservation?.remoteId)
    }

    @Override
    override fun onCreateView(pInflater: LayoutInflater, pContainer: ViewGroup?, bundle: Bundle?): View {
        // The binding delegate binds this inflated view, so binding is usable only from
        // onViewCreated on.
        return pInflater.inflate(R.layout.fragment_booking_qrcode, pContainer, false)
    }

    @Override
    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().getWindow().getDecorView())
        super.onDetach()
    }

    @Override
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.buttonClose.setOnClickListener(View.OnClickListener { view -> onCloseClick(view) })
        applyGradientBackground()
        updateQrCode()
        setupActionButton()
        setupCloseButton()

        // The button's content description is the raw status string, for example "return_keys".
        binding.buttonValidate.setContentDescription(activeBookingStatus)
    }

    /**
     * Both conditions are required: type 0 with status "last_check" returns false, and type 1 with
     * status "rating" also returns false.
     */
    private fun isLastQrMode(): Boolean {
        if (appointmentType == 1) {
            if (activeBookingStatus == "last_check") {
                return true
            } else if (activeBookingStatus == "return_keys") {
                return true
            }
        }
        return false
    }

    // Final Actions and Listeners

    private fun onActionButtonClick(view: View) {
        if (isLastQrMode()) {
            showLastQrPopup()
        } else {
            removeFromParent()
            if (appointmentType == 0) {
                // A missing reservation, departure appointment or check value counts as not on
                // site (false).
                val isOnSite = reservation?.from?.getCheck()?.let {
                    it
                } ?: run {
                    false
                }

                val bookingViewModel = bookingViewModel
                if (isOnSite) {
                    // On site gives "got_keys", otherwise "in_progress". Type 1 outside last-QR
                    // mode only calls removeFromParent.
                    bookingViewModel.updateBookingStatus(reservation!!.remoteId, "got_keys")
                } else {
                    bookingViewModel.updateBookingStatus(reservation!!.remoteId, "in_progress")
                }
            }
        }
    }

    private fun onCarKeyConfirmed() {
        sendCarKeyAnalytics()

        // Store the "rating" status for this booking
        context?.let {
            // After this the stored status is "rating", which is not a last-QR status, so a
            // fragment created later for this booking behaves as a normal button.
            AppPreferencesV2.create(it).saveString(reservation?.remoteId, "rating")
        }

        // A past reservation opens the notation screen in actions_container; otherwise
        // dismissAndUpdate(false) is called.
        if (reservation.isPast()) {
            showNotation()
        } else {
            dismissAndUpdate(false)
        }
    }

    private fun onCloseClick(view: View) {
        removeFromParent()
    }

    private fun onPopupConfirm(dialog: DialogInterface, which: Int) {
        onCarKeyConfirmed()
    }

    private fun showLastQrPopup() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.App_DialogTheme)
        builder.setTitle(R.string.booking_rent_lastQr_popup_title)
        builder.setMessage(R.string.booking_rent_lastQr_popup_message)
        builder.setPositiveButton(R.string.booking_rent_lastQr_popup_yes, { dialog, which -> onPopupConfirm(dialog, which) })
        // A null listener means Cancel only closes the dialog, leaving the status and screen
        // unchanged.
        builder.setNegativeButton(R.string.booking_rent_lastQr_popup_cancel, null)
        builder.show()
    }

    private fun setupActionButton() {
        binding.buttonValidate.setOnClickListener(View.OnClickListener { view -> onActionButtonClick(view) })
    }

    private fun updateQrCode() {
        // Only type 1 replaces the texts; type 0 keeps those set in the layout.
        if (appointmentType == 1) {
            if (isLastQrMode()) {
                binding.title.gone()
                binding.message.setText(getString(R.string.booking_rent_lastQr_message))
                binding.buttonValidate.setText(getString(R.string.booking_rent_lastQr_button))
            } else {
                binding.title.setText(getString(R.string.booking_rent_qrcode_title))
                binding.message.setText(getString(R.string.booking_rent_qrcode_message))
                binding.buttonValidate.setText(getString(R.string.booking_rent_qrcode_button_close))
            }
        }

        val contentUrl = reservation?.let { it.buildQrUrl() }

        val multiFormatWriter = MultiFormatWriter()
        try {
            // Encodes a square of 200 dp converted to pixels. On WriterException the error is
            // logged and the image view keeps its previous content.
            val bitMatrix = multiFormatWriter.encode(contentUrl, BarcodeFormat.QR_CODE, Views.dpToPx(requireActivity(), 200), Views.dpToPx(requireActivity(), 200))
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.bookingQrcode.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            Log.error(e)
        }
    }

    /**
     * Example: a Rent with remoteId "42" and key "k" gives the RENT website URL +
     * "/rents/42?key=k". For any other subtype the prefix is empty, giving "42?key=k". A null
     * website URL throws at the !! operator.
     */
    fun Reservation.buildQrUrl(): String {
        var contentUrl = when(this) {
            is Rent -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RENT)!! + "/rents/"
            is Parking -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.PARKING)!! + "/parks/"
            is Ride -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RIDE)!! + "/rides/"
            is Carsharing -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.CARSHARING)!! + "/carsharings/"
            else -> ""
        }
        contentUrl += this.remoteId + "?key=" + this.key
        return contentUrl
    }

    companion object {
        fun newInstance(reservation: Reservation, appointmentType: Int): QRCodeFragment {
            val fragment = QRCodeFragment()
            val bundle = Bundle()
            // 0 stores the departure appointment (from) and 1 the return one (to); any other value
            // stores neither the appointment nor the type.
            when(appointmentType) {
                0 -> {
                    bundle.putParcelable("appointment", reservation.from)
                    bundle.putInt("typeAppointment", 0)
                }
                1 -> {
                    bundle.putParcelable("appointment", reservation.to)
                    bundle.putInt("typeAppointment", 1)
                }
            }
            // The reservation is stored for every type, so onCreate can always read it.
            bundle.putParcelable("reservation", reservation)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
