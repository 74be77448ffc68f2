/*
 * Home list help row with a help button that opens a web page, a support button that calls back
 * into the listener, and a label showing the app version. bindButtons must be called after
 * construction to wire all three.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.garrelor.android.config.server.ServerConfig
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.getVersionName
import com.pelriria.android.core.ui.Intents

/**
 * listener is public and mutable, so the support tap always calls whichever listener is set at
 * that moment.
 */
class HelpHelpHomeViewHolder(
    view: View,
    var listener: HelpHomeViewHolder.AssistanceListener
) : BookingParentViewHolder(view) {

    fun bindButtons(context: Context) {
        itemView.findViewById<Button>(R.id.button_help)!!.setOnClickListener {
            openHelpUrl(context, it)
        }
        itemView.findViewById<Button>(R.id.button_customer_support)!!.setOnClickListener {
            onCustomerSupportClick(it)
        }
        // Shows the app's version name as reported by the context.
        itemView.findViewById<TextView>(R.id.version_textview)
            .setText(context.getVersionName())
    }

    /**
     * Ignores the tapped view and only forwards to onContactSupport.
     */
    private fun onCustomerSupportClick(v: View) {
        listener.onContactSupport()
    }

    companion object {
        private fun openHelpUrl(context: Context, v: View) {
            Log.info("HelpHelpHomeViewHolder", "HelpHelpHomeViewHolder ")
            // No slash is added between host and path, so the help URL resource must begin with
            // its own leading slash.
            val url =
                "https://" + ServerConfig.getHostName() + context.getString(R.string.assistance_help_url)
            Intents.openWebPageWithTheme(context, context.getString(R.string.assistance_help_title), url, R.style.AppTheme)
        }
    }
}
