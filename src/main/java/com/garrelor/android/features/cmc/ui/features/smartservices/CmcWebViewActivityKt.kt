/*
 * Context helpers that open a URL in whichever app handles ACTION_VIEW and show a full-page
 * shutdown dialog built from a SubscriptionShutdown. The dialog's primary button opens the
 * target's install URL through the same helper.
 */
package com.garrelor.android.features.cmc.ui.features.smartservices

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import androidx.fragment.app.FragmentManager
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown

fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.showShutdownPopin(
    shutdown: SubscriptionShutdown,
    supportFragmentManager: FragmentManager
) {
    InfoDialogFragment.Builder()
        .setTitle(getString(R.string.unicorn_cmc_migration_popinFullPage_title))
        .setSubtitle(
            getString(
                R.string.unicorn_cmc_migration_popinFullPage_text,
                DateUtils.formatDateTime(
                    this,
                    shutdown.shutdownDate?.time ?: 0,
                    DateUtils.FORMAT_SHOW_DATE
                )
            )
        )
        .setIconResource(R.drawable.ic_airport_shuttle_primary_24dp)
        .setIconUrl(shutdown.targetInfo?.icoUrl)
        .setPrimaryAction(getString(R.string.unicorn_cmc_migration_popinFullPage_cta)) {
            // Without an install URL, the button opens nothing.
            shutdown.targetInfo?.installUrl?.let { url ->
                openUrl(url)
            }
        }
        .build()
        .show(supportFragmentManager, null)
}
