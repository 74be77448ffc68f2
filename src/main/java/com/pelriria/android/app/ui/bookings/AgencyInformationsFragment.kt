/*
 * Shows the details of one end of a reservation, either the pick-up appointment or the return
 * appointment. The screen has a map with a pin, HTML instructions, a three-line address, a title
 * hint chosen by type, and a button that opens an external maps app. newInstance copies
 * reservation.from or reservation.to into the arguments along with the type, and onCreate reads
 * both back before onViewCreated fills the views. The MapView's lifecycle is forwarded by hand
 * from onResume, onPause and onDestroyView, which also drops the map references. The status bar
 * goes the opposite way from ActionsFragment: it is cleared on attach and set light on detach.
 */
package com.pelriria.android.app.ui.bookings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityAgencyInformationsBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.map.ktx.bitmapDescriptor

class AgencyInformationsFragment : BookingsFragment() {

    // region properties

    private val binding by viewBinding(ActivityAgencyInformationsBinding::bind)

    private var appointment: Appointment? = null

    /**
     * 0 means the "from" appointment and 1 means "to". Bundle.getInt returns 0 when the key is
     * missing, so a missing type reads as 0; the value is null only when there are no arguments at
     * all.
     */
    private var appointmentType: Int? = null

    private var googleMap: GoogleMap? = null

    /**
     * Held so that resume, pause and destroy can be forwarded to it. It is null before initMap
     * runs and after onDestroyView, so those forwards then do nothing.
     */
    private var mapView: MapView? = null

    private var reservation: Reservation? = null

    // endregion properties

    // region methods

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        reservation = arguments?.getParcelable("reservation")
        appointment = arguments?.getParcelable("appointment")
        appointmentType = arguments?.getInt("typeAppointment")
    }

    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed before both references are cleared, so later lifecycle calls see
        // null and skip the forwarding.
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { removeFromParent() }

        initMap()
        showInstructions()
        showAddress()
        showPlaceHint()
        bindNavigateClick()
        applyGradientBackground()
    }

    /**
     * The address is built as street, then "zip city", then country, each on its own line. Missing
     * parts become empty strings, e.g. "1 Main St", "75001", "Paris" and "France" give "1 Main
     * St⏎75001 Paris⏎France".
     */
    fun showAddress() {
        val street = appointment?.address?.street.orEmpty()
        val zip = appointment?.address?.postalCode.orEmpty()
        val country = appointment?.address?.country.orEmpty()
        val city = appointment?.address?.city.orEmpty()

        val address = street + System.getProperty("line.separator") + "$zip $city" + System.getProperty("line.separator") + country

        binding.address.text = address
    }

    fun showInstructions() {
        val instructions = appointment?.instructions
        // When there are no instructions, the view keeps whatever text the layout gave it.
        if (instructions != null) {
            binding.instructions.text = HtmlCompat.fromHtml(instructions, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun showPlaceHint() {
        // Any value other than 0, including 1 or null, selects the "to" hint.
        if (appointmentType != 0) {
            binding.title.text = getString(R.string.search_rent_toPlace_hint)
        } else {
            binding.title.text = getString(R.string.search_rent_fromPlace_hint)
        }
    }

    fun initMap() {
        with(binding) {
            // Passing null gives the map no saved state to restore.
            map.onCreate(null)
            mapView = map
            map.getMapAsync { map ->
                googleMap = map
                map.uiSettings.isMapToolbarEnabled = false

                // Moving camera
                this@AgencyInformationsFragment.appointment?.address?.let {
                    val lat = it.latitude
                    val lon = it.longitude
                    // The camera move, the marker and the map type are applied only when both
                    // coordinates are present; otherwise the map keeps its default camera.
                    if (lat != null && lon != null) {
                        val cameraPosition = LatLng(lat, lon)
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition, 16.0f))
                        map.addMarker(MarkerOptions()
                            .position(cameraPosition)
                            .icon(context?.bitmapDescriptor(R.drawable.map_pin_svg)))
                        map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }
                }
            }
        }
    }

    fun openGeoLocation(geoLocation: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = geoLocation
        val context = activity
        if (context != null) {
            val packageManager = context.packageManager
            // The intent starts only if some installed app can handle the geo URI, so a tap does
            // nothing when no maps app is present.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    fun bindNavigateClick() {
        binding.mapButton.setOnClickListener {
            // The tap is ignored when either coordinate is missing.
            val lat = appointment?.address?.latitude ?: return@setOnClickListener
            val lon = appointment?.address?.longitude ?: return@setOnClickListener
            val appointmentName = appointment?.name?.let { Uri.encode(it) }.orEmpty()
            // For example, latitude 48.85, longitude 2.35 and name "Agency A" give
            // "geo:0,0?q=48.85,2.35(Agency%20A)", a query on the point that is labelled with the
            // encoded name.
            val locationUri = Uri.parse(
                "geo:0,0?q=" + lat + ","
                        + lon + "(" + appointmentName + ")"
            )
            openGeoLocation(locationUri)
        }
    }

    override fun onCreateView(pInflater: LayoutInflater, pContainer: ViewGroup?, pSavedInstanceState: Bundle?): View {
        return pInflater.inflate(R.layout.activity_agency_informations, pContainer, false)
    }

    companion object {
        fun newInstance(reservation: Reservation, appointmentType: Int): AgencyInformationsFragment {
            val fragment = AgencyInformationsFragment()
            val arguments = Bundle()
            // Types other than 0 and 1 store neither an appointment nor a type, so the screen
            // shows empty address lines, no pin, and the "from" hint.
            when (appointmentType) {
                0 /* FROM */ -> {
                    arguments.putParcelable("appointment", reservation.from)
                    arguments.putInt("typeAppointment", 0)
                }
                1 /* TO */ -> {
                    arguments.putParcelable("appointment", reservation.to)
                    arguments.putInt("typeAppointment", 1)
                }
            }
            // The whole reservation is stored as well, whichever appointment was picked.
            arguments.putParcelable("reservation", reservation)
            fragment.arguments = arguments
            return fragment
        }
    }

    // endregion methods
}
