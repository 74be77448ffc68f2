/*
 * Lets the user pick a place during post-booking and returns it to the caller as an address. A
 * manual entry goes back unchanged. A picked Spot is geocoded by its name through GeoService and
 * returned only when the result is valid and has a postal code. Every failure path shows a toast
 * and finishes without calling setResult, so the caller gets RESULT_CANCELED. A single disposable
 * tracks the pending lookup: it is replaced on each new lookup and disposed in onDestroy.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast

import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.koin.android.ext.android.inject

class PostbookingSpotPickerActivity : SpotPickerActivity() {

    private val geoService: GeoService by inject()

    /**
     * Holds only the latest geocode subscription.
     */
    private var disposable: Disposable? = null

    override fun isGdprEnabled(): Boolean = true

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a late geocode callback from calling setResult or
        // finish on a destroyed activity.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    override fun finishWithAddress(result: Serializable, isManual: Boolean) {
        val intent = Intent()
        when {
            // Manual entries take precedence whatever the type of result, and they are returned
            // under the same two extras.
            isManual -> {
                intent.putExtra("result", result)
                intent.putExtra("is_manual_address", true)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            result is Spot -> {
                if (result.name != null) {
                    // Any earlier lookup is disposed so that only one callback can finish the
                    // activity.
                    disposable?.dispose()
                    disposable = geoService.geocodePlaceName(result.name!!)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (it.isAddressValid && it.address.postalCode != null) {
                                    // The cast selects the Parcelable putExtra overload. A
                                    // geocoded result is also flagged as a manual address.
                                    intent.putExtra("result", Address(it.address) as Parcelable)
                                    intent.putExtra("is_manual_address", true)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                } else {
                                    Toast.makeText(
                                        this,
                                        getString(R.string.profil_myInformations_address_error),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    finish()
                                }
                            },
                            {
                                // Geocoding errors are logged and then handled like an invalid
                                // address.
                                Log.error(it)
                                Toast.makeText(
                                    this,
                                    getString(R.string.profil_myInformations_address_error),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                finish()
                            }
                        )
                } else {
                    // A spot without a name cannot be geocoded, so it fails at once.
                    Toast.makeText(
                        this, getString(R.string.profil_myInformations_address_error),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    finish()
                }
            }
            else -> {
                // Results that are neither manual nor a Spot are rejected the same way.
                Toast.makeText(
                    this, getString(R.string.profil_myInformations_address_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
            }
        }
    }
}
