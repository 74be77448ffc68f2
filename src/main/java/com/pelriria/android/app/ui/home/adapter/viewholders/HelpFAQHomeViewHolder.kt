/*
 * Home list row with one FAQ button that opens a themed web page when tapped.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.Button
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.ui.Intents

class HelpFAQHomeViewHolder(view: View) : BookingParentViewHolder(view) {

    fun setupFaqButton(context: Context) {
        // The !! throws at setup if the layout has no button_faq; the context given here is kept
        // by the listener and used on each later tap.
        itemView.findViewById<Button>(R.id.button_faq)!!.setOnClickListener {
            openFaq(context, it)
        }
    }

    companion object {
        /**
         * The clicked view v is not used.
         */
        private fun openFaq(context: Context, v: View) {
            Log.info("HelpFAQHomeViewHolder", "HelpFAQHomeViewHolder ")
            val title = context.getString(R.string.faq_assistance)
            Intents.openWebPageWithTheme(
                context,
                context.getString(R.string.title_faq),
                title,
                R.style.AppTheme
            )
        }
    }
}
