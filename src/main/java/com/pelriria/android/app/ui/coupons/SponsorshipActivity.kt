/*
 * Shows a referral screen. It reads a Sponsorship from the launching intent and writes its reward
 * into the titles, then asks ProfileViewModel for the user identity using the stored auth token
 * while a progress dialog is shown. When the identity arrives through the LiveData observer, the
 * dialog is dismissed and the user's code is built into the referral link shown on screen; with no
 * code, a failure dialog closes the screen. Copy puts the link on the clipboard, and share opens a
 * chooser whose IntentSender broadcasts to ShareReceiver once a target is picked.
 */
package com.pelriria.android.app.ui.coupons

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivitySponsorshipBinding
import com.pelriria.android.app.ui.user.auth.ProfileViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.android.core.data.model.UserIdentity

class SponsorshipActivity : AppCompatActivity() {

    /**
     * NONE skips locking, so the binding is meant to be created and read on the UI thread, as
     * onCreate first does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySponsorshipBinding.inflate(layoutInflater)
    }
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Only used for the loading and failure states of the user request; the copy confirmation
     * builds its own dialog.
     */
    private val progressDialog = CarsharingProgressDialog()

    // Fields.
    private lateinit var sponsorship: Sponsorship
    /**
     * Stays null until handleUserResponse receives a code; copy and share read it when clicked.
     */
    private var referralCode: String? = null

    // ---- Lifecycle ---------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The !! throws if the launcher did not put a Sponsorship under the "sponsorship" key, so
        // that extra is a precondition.
        sponsorship = intent.getParcelableExtra("sponsorship")!!

        // Registered before getUser so the response is delivered to handleUserResponse. setupViews
        // comes after the sponsorship read because the titles call formatReward.
        initObservers()
        setupViews()

        // Load the user from the auth token.
        val token = Accounts.getAuthToken(this, null)
        // Without a token the screen closes at once, yet the viewed event below is still tracked
        // because it sits outside this branch.
        if (token == null) {
            finish()
        } else {
            progressDialog.showInActivity(this)
                .applyStatus(GenericProgressDialog.Status.LOADING)
            viewModel.getUser(token)
        }

        OldAnalytics.trackEvent("cs_referral_viewed")
    }

    // ---- User Identity callback, fills referral code if present-------------------------------

    private fun handleUserResponse(identity: UserIdentity?) {
        // A null identity and an identity without a code both take the failure path.
        val code = identity?.code
        if (code == null) {
            progressDialog.applyStatus(GenericProgressDialog.Status.FAILED)
                .setProgressText(R.string.error_api_generic)
                .completeAndClose { finish() }
        } else {
            referralCode = code
            binding.link.text = buildReferralLink()
        }
    }

    // ---- Referral code copy ------------------------------------------------------------------

    private fun copyReferralLink() {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("app_sponsorship_link", buildReferralLink()))

        // A fresh dialog instance, so the shared loading dialog's state is left untouched.
        CarsharingProgressDialog().showInActivity(this)
            .applyStatus(GenericProgressDialog.Status.VALIDATED)
            .setProgressText(R.string.unicorn_referralvalidation_title)
            .completeAndClose()
    }

    // ---- Share Intent ------------------------------------------------------------------------

    private fun buildShareText(): String {
        return getString(R.string.unicorn_referralpage_link).format(
            formatReward(),
            buildReferralLink()
        )
    }

    private fun shareReferralLink() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, buildShareText())
            type = "text/plain"
        }

        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent for every share, and
        // FLAG_IMMUTABLE keeps the chooser from altering the broadcast intent.
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        val startIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, ShareReceiver::class.java),
            flag
        )

        // The third argument makes the system send startIntent after the user picks a target,
        // which is what fires ShareReceiver.
        startActivity(
            Intent.createChooser(
                sendIntent,
                null,
                startIntent.intentSender
            )
        )
    }

    // ---- Formatting values -------------------------------------------------------------------

    private fun formatReward(): String {
        // A fixed amount takes priority. Otherwise the percentage is printed, so a percentage of
        // 10 gives "10%".
        return if (sponsorship.fixed != null) Price.print(sponsorship.fixed)
        else "${sponsorship.percentage}%"
    }

    private fun buildReferralLink(): String {
        // referralCode is inserted as is, with no URL encoding.
        return "https://referral.example/sign-up?referral=$referralCode&redirectTo=/open-app"
    }

    // ---- Views initialisation ----------------------------------------------------------------

    private fun initObservers() {
        // The dialog is dismissed before the response is handled, for both the success and the
        // failure path.
        viewModel.userIdentity.observe(this@SponsorshipActivity) {
            progressDialog.dismissSafely()
            handleUserResponse(it)
        }
    }

    private fun setupViews() {
        binding.cardView.addSystemWindowInsetToMargin(right = true)

        binding.fabBack.setOnClickListener(::onCloseClicked)

        binding.sponsorshipTitle.text =
            getString(R.string.unicorn_referralpage_title).format(formatReward())

        binding.sponsorshipSubtitle.text =
            getString(R.string.unicorn_referralpage_subtitle)

        binding.earnedTitle.text =
            getString(R.string.unicorn_referralpage_insert_title).format(formatReward())

        binding.linkContainer.setOnClickListener(::onCopyClicked)

        binding.shareButton.setOnClickListener(::onShareClicked)
    }

    // ---- Buttons callbacks -------------------------------------------------------------------

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onCopyClicked(view: View) {
        copyReferralLink()
    }

    private fun onShareClicked(view: View) {
        shareReferralLink()
    }

    // ---- Ignores -----------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    // ---- Inner class receivers ---------------------------------------------------------------

    class ShareReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // The receiver gets no sharing details, so only the event name is logged.
            OldAnalytics.trackEvent("cs_referral_shared")
        }
    }
}
