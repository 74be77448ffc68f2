/*
 * Asks the user, in a full-screen dialog, whether they want carsharing in their current city, and
 * records the answer. When the view is created, the city is resolved once from the shared location
 * view model through the geocoder. The Yes button queues a log entry holding that city and, when
 * one is found, the account email. Both answer buttons store the city in preferences and then
 * dismiss, while the close button only dismisses.
 */
package com.pelriria.android.app.ui.carsharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.util.toLatLng
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CarsharingNotAvailableEmbaseFragment : DialogFragment() {

    private val userLocationViewModel: UserLocationViewModel by sharedViewModel()
    private val geoService: GeoService by inject()

    /**
     * Each lazy lookup reads the fragment's view on first access and keeps that result, null
     * included, so these must first be touched after onCreateView has returned.
     */
    private val fabClose: FloatingActionButton? by lazy {
        view?.findViewById<FloatingActionButton>(R.id.fab_close)
    }

    private val imageView: ImageView? by lazy {
        view?.findViewById<ImageView>(R.id.image)
    }

    private val interestYesButton: Button? by lazy {
        view?.findViewById<Button>(R.id.interestYesBtn)
    }

    private val interestNoButton: Button? by lazy {
        view?.findViewById<Button>(R.id.interestNoBtn)
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_feature_not_available_embase,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button is padded for the bottom inset and the image for the top one, as the
        // dialog theme is full-screen.
        fabClose?.applyWindowInsets(bottom = true)
        imageView?.applyWindowInsets(top = true)

        // The city is computed once here, so the log and the preference both get the value from
        // when the view was created, not from when a button is tapped.
        val city = geoService.getLocality(
            userLocationViewModel
                .locationData
                .value
                ?.toLatLng()
        ).toString()

        interestYesButton?.setOnClickListener {
            // If the fragment has no activity, no log is queued, but the city is still stored
            // below.
            activity?.let {
                val email = Accounts.getEmail(it)
                val log = Log(
                    message = city,
                    topic = "carsharing-embase-CITY"
                )
                // Without an email the log is still queued, just with no sender set.
                if (email != null) {
                    log.sender = Log.Sender(email)
                }
                LogRepository.enqueueLog(log)
            }

            // The city is remembered whatever the answer, so the dialog is not shown again for it
            AppPreferencesV2.create(requireContext()).addCarsharingEmbasedCity(city)
            dismiss()
        }

        interestNoButton?.setOnClickListener {
            AppPreferencesV2.create(requireContext()).addCarsharingEmbasedCity(city)
            dismiss()
        }

        fabClose?.setOnClickListener {
            dismiss()
        }
    }
}
