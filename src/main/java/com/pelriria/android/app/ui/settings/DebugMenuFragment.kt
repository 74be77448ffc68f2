/*
 * Shows a debug settings screen built from the preferences_debug_menu XML and attaches handlers to
 * its entries by key. Click handlers open test activities or dialogs. Change handlers for
 * clustering, environment host and map style only show a "Kill & Restart" toast. The server
 * logging switch schedules or cancels ReportLogsWorker. Every handler returns true, so each click
 * counts as handled and each change is accepted and stored.
 */
package com.pelriria.android.app.ui.settings

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.garrelor.android.core.ui.loyalty.events.LoyaltyEventsDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelActivity
import com.pelriria.android.app.ui.gasstation.RefillActivity
import com.pelriria.android.app.ui.postbooking.PostbookingCameraActivity
import com.pelriria.android.app.ui.postbooking.PostbookingViewModel
import com.pelriria.android.app.ui.postbooking.driverlicence.MLKitScanDriverLicenseActivity
import com.pelriria.android.core.ui.PushNotificationTestActivity
import com.pelriria.android.core.ui.worker.ReportLogsWorker

@StabilityInferred(parameters = 0)
class DebugMenuFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before the findPreference calls, which otherwise find nothing and attach no
        // listeners.
        setPreferencesFromResource(R.xml.preferences_debug_menu, rootKey);

        // A key missing from the XML returns null, so that entry silently gets no handler.
        findPreference<Preference>("feedback")?.setOnPreferenceClickListener { onFeedbackClicked(it) }

        // Now > Map > Clusters
        findPreference<Preference>("now_map_cs_cluster_enabled")?.setOnPreferenceChangeListener { preference, newValue -> onNowMapClusterChanged(preference, newValue) }

        // Env > Host
        findPreference<Preference>("env_host")?.setOnPreferenceChangeListener { preference, newValue -> onEnvHostChanged(preference, newValue) }
        // Map style
        findPreference<Preference>("map_style")?.setOnPreferenceChangeListener { preference, newValue -> onMapStyleChanged(preference, newValue) }
        // Start or stop log report
        findPreference<Preference>("server_logging")?.setOnPreferenceChangeListener { preference, newValue -> onServerLoggingChanged(preference, newValue) }

        findPreference<Preference>("gas_station_activity")?.setOnPreferenceClickListener { onGasStationClicked(it) }
        findPreference<Preference>("fortune_wheel_activity")?.setOnPreferenceClickListener { onFortuneWheelClicked(it) }
        findPreference<Preference>("push_notification_test_activity")?.setOnPreferenceClickListener { onPushNotificationTestClicked(it) }

        findPreference<Preference>("scan_driver_license_activity")?.setOnPreferenceClickListener { onScanDriverLicenseClicked(it) }
        findPreference<Preference>("take_picture_activity")?.setOnPreferenceClickListener { onTakePictureClicked(it) }
    }

    private fun onFeedbackClicked(preference: Preference) : Boolean {
        Toast.makeText(requireContext(), "Feedback", Toast.LENGTH_LONG).show()
        // Opens LoyaltyEventsDialog in the child fragment manager after the toast.
        LoyaltyEventsDialog.show(childFragmentManager)
        return true
    }

    /**
     * newValue is ignored; returning true lets the preference store it.
     */
    private fun onNowMapClusterChanged(preference: Preference, newValue: Any?) : Boolean {
        Toast.makeText(requireContext(), "Kill & Restart", Toast.LENGTH_LONG).show()
        return true
    }

    private fun onEnvHostChanged(preference: Preference, newValue: Any?) : Boolean {
        Toast.makeText(requireContext(), "Kill & Restart", Toast.LENGTH_LONG).show()
        return true
    }

    private fun onMapStyleChanged(preference: Preference, newValue: Any?) : Boolean {
        Toast.makeText(requireContext(), "Kill & Restart", Toast.LENGTH_LONG).show()
        return true
    }

    // Start or stop log report
    private fun onServerLoggingChanged(preference: Preference, newValue: Any?) : Boolean {
        // The when has no else branch, so a non-Boolean value neither starts nor stops the worker
        // but is still accepted.
        when (newValue) {
            true -> {
                start()
            }
            false -> {
                stop()
            }
        }
        return true
    }

    // Start RefillActivity
    private fun onGasStationClicked(preference: Preference) : Boolean {
        val intent = Intent(context, RefillActivity::class.java)
        startActivity(intent)
        return true
    }

    // Start FortuneWheelActivity
    private fun onFortuneWheelClicked(preference: Preference) : Boolean {
        val intent = Intent(context, FortuneWheelActivity::class.java)
        startActivity(intent)
        return true
    }

    // Start PushNotificationTestActivity
    private fun onPushNotificationTestClicked(preference: Preference) : Boolean {
        val intent = Intent(context, PushNotificationTestActivity::class.java)
        startActivity(intent)
        return true
    }

    // Open MLKitScanDriverLicenseActivity
    private fun onScanDriverLicenseClicked(preference: Preference) : Boolean {
        startDriverLicenseScanning()
        return true
    }

    // Open PostbookingCameraActivity
    private fun onTakePictureClicked(preference: Preference) : Boolean {
        startPostbookingCamera(PostbookingViewModel.Status.DRIVER_LICENSE_RECTO)
        return true
    }

    /**
     * Returns the request code it used, which onScanDriverLicenseClicked discards.
     */
    private fun startDriverLicenseScanning(): Int {
        val runner = Intent(
                requireContext(),
                MLKitScanDriverLicenseActivity::class.java
        )
        startActivityForResult(runner, MLKitScanDriverLicenseActivity.REQUEST_CODE)
        return MLKitScanDriverLicenseActivity.REQUEST_CODE
    }

    private fun startPostbookingCamera(status: PostbookingViewModel.Status, title: String? = null) {
        val intent = Intent(requireContext(), PostbookingCameraActivity::class.java)
        // The status travels as its enum name, and status.requestCode keeps results for different
        // statuses apart.
        intent.putExtra("status", status.name)
        // The title extra is added only when given; onTakePictureClicked never passes one.
        if (title != null) { intent.putExtra("title", title) }
        startActivityForResult(intent, status.requestCode)
    }

    private fun start() {
        // start and stop both need an attached fragment, because requireContext throws otherwise.
        ReportLogsWorker.schedule(requireContext())
    }

    private fun stop() {
        ReportLogsWorker.cancel(requireContext())
    }
}
