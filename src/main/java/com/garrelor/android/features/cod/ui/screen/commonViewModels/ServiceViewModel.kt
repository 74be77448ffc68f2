/*
 * Builds the list of localized "services included" strings for the remote country stored in
 * network preferences. The work happens once, when the view model is constructed: `services` reads
 * the country, `getServicesForCountry` maps it through a case-insensitive switch to string
 * resources, and the Application resolves those resources. A null country or one that matches no
 * branch yields an empty list. Because the list is computed only at construction, later changes to
 * the stored country or to the app's configuration do not update it.
 */
package com.garrelor.android.features.cod.ui.screen.commonViewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.garrelor.android.features.cod.R
import com.pelriria.android.core.data.source.remote.NetworkPreferences

/**
 * `app` is kept as a property because `getServicesForCountry` needs it to resolve strings.
 * `preferences` is read only in the `services` initializer, so it is not stored.
 */
class ServiceViewModel(
    private val app: Application,
    preferences: NetworkPreferences,
) : AndroidViewModel(app) {

    /**
     * This initializer runs during construction. It can safely call `getServicesForCountry`
     * because `app` is already assigned by the primary constructor. For example, a stored "fr"
     * yields the six FR strings, and a null country skips the call and falls back to
     * `emptyList()`.
     */
    val services = preferences.getRemoteCountry()?.let { getServicesForCountry(it) } ?: emptyList()

    /**
     * Each branch returns its strings in the order they are listed, so any UI that walks this list
     * shows them in that order. The branches hold 5 strings for GB/UK, 6 for FR, 5 for US, 7 for
     * DE, 5 for PT, 5 for ES and 7 for IT.
     */
    private fun getServicesForCountry(country: String): List<String> {

        // Kotlin's `uppercase()` is locale-invariant, so "gb", "Gb" and "GB" all match the same
        // branch, whatever the device locale. "UK" is accepted as an alias that gives the same
        // list as "GB". Any other code, such as "NL", reaches `else` and produces no services.
        return when (country.uppercase()) {
            "GB", "UK" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_maintenance_gb),
                app.getString(R.string.unicorn_cod_services_included_assistance_gb),
                app.getString(R.string.unicorn_cod_services_included_delivery_gb),
                app.getString(R.string.unicorn_cod_services_included_drivers_gb),
                app.getString(R.string.unicorn_cod_services_included_kminclus_gb)
            )

            "FR" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_assurance_fr),
                app.getString(R.string.unicorn_cod_services_included_assistance_fr),
                app.getString(R.string.unicorn_cod_services_included_entretien_fr),
                app.getString(R.string.unicorn_cod_services_included_abonnement_fr),
                app.getString(R.string.unicorn_cod_services_included_livraison_fr),
                app.getString(R.string.unicorn_cod_services_included_kminclus_fr)
            )

            "US" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_insurance_us),
                app.getString(R.string.unicorn_cod_services_included_maintenance_us),
                app.getString(R.string.unicorn_cod_services_included_assistance_us),
                app.getString(R.string.unicorn_cod_services_included_delivery_us),
                app.getString(R.string.unicorn_cod_services_included_m2m_us)
            )

            "DE" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_insurance_de),
                app.getString(R.string.unicorn_cod_services_included_delivery_de),
                app.getString(R.string.unicorn_cod_services_included_tyres_de),
                app.getString(R.string.unicorn_cod_services_included_pannenhilfe_de),
                app.getString(R.string.unicorn_cod_services_included_zweiter_de),
                app.getString(R.string.unicorn_cod_services_included_reparaturen_de),
                app.getString(R.string.unicorn_cod_services_included_neuwagen_de),
            )

            "PT" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_insurance_pt),
                app.getString(R.string.unicorn_cod_services_included_assistance_pt),
                app.getString(R.string.unicorn_cod_services_included_kmincluso_pt),
                app.getString(R.string.unicorn_cod_services_included_cambiocoche_pt,),
                app.getString(R.string.unicorn_cod_services_included_carro_pt),
            )

            "ES" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_maintenance_assistance_es),
                app.getString(R.string.unicorn_cod_services_included_delivery_es),
                app.getString(R.string.unicorn_cod_services_included_kmincluso_es),
                app.getString(R.string.unicorn_cod_services_included_cambiocoche_es),
                app.getString(R.string.unicorn_cod_services_included_coches_es),
            )

            "IT" -> listOf(
                app.getString(R.string.unicorn_cod_services_included_insurance_it),
                app.getString(R.string.unicorn_cod_services_included_maintenance_it),
                app.getString(R.string.unicorn_cod_services_included_assistance_it),
                app.getString(R.string.unicorn_cod_services_included_multe_it),
                app.getString(R.string.unicorn_cod_services_included_conducente_it),
                app.getString(R.string.unicorn_cod_services_included_anticipo_it),
                app.getString(R.string.unicorn_cod_services_included_kmincluso_it),
            )

            else -> emptyList()
        }
    }
}
