/*
 * Shows first-start onboarding either as a remote web page or, when offline, as a native two-page
 * pager with skip and next buttons. onCreate picks the branch once. The online path shows a
 * fullscreen progress, loads the page in a WebView and dismisses the progress from WebViewClient
 * callbacks. The offline path must build the fragments before the pager, and the pager before the
 * buttons that read its current item. Both paths end in launchNextScreen, which routes by auth
 * token.
 */
package com.pelriria.android.app.ui.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.Network
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog

class OnBoardingActivity : DialogActivity() {
    /**
     * Shared handle passed to FullscreenProgress.create and to every AbsDialog.dismissDialog call,
     * so the progress shown in setupWebView can be dismissed later.
     */
    private val fullscreenCallback = object : FullscreenProgress.Callback(this) {

    }

    private lateinit var firstOnBoarding: OnBoardingFragment
    private lateinit var secondOnBoarding: OnBoardingFragment
    private lateinit var viewPager: ViewPager2
    private lateinit var nextButton: Button

    /**
     * Position 0 shows "next" and any other page shows "go", matching onNextClicked, which
     * advances from page 0 and otherwise leaves.
     */
    private fun updateNextButtonText(position: Int) {
        if (position == 0) {
            nextButton.setText(R.string.unicorn_onboarding_button_next)
        } else {
            nextButton.setText(R.string.unicorn_onboarding_button_go)
        }
    }

    private fun setupButtons() {
        // Skip leaves onboarding at once from either page.
        findViewById<Button>(R.id.onboarding_skip_button).setOnClickListener({ launchNextScreen() })
        nextButton = findViewById(R.id.onboarding_next_button)
        nextButton.setOnClickListener({ onNextClicked() })
    }

    private fun createOnBoardingFragments() {
        // Indices 0 and 1 are stored in the fragments' arguments and must match their positions in
        // the list built in setupViewPager.
        firstOnBoarding = OnBoardingFragment.newInstance(
            0,
            getText(R.string.unicorn_onboarding_part1_title),
            R.drawable.onboarding_vehicles
        )

        secondOnBoarding = OnBoardingFragment.newInstance(
            1,
            getText(R.string.unicorn_onboarding_part2_title),
            R.drawable.onboarding_map
        )
    }

    private fun setupInsets() {
        // The view is padded with the system window insets on top and at the bottom. The insets are
        // returned unchanged for the children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.onboarding_view)) { view, insets ->
            view.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            ViewUtils.cacheSystemBarInsets(insets)
            insets
        }
    }

    private fun setupViewPager() {
        // List order decides the page order, and the adapter hands out these exact instances.
        val fragments = mutableListOf<Fragment>()
        fragments.add(firstOnBoarding)
        fragments.add(secondOnBoarding)

        val adapter = FragmentAdapter(this@OnBoardingActivity, fragments)
        viewPager = findViewById(R.id.onboarding_view_pager)
        viewPager.adapter = adapter
        // Keeps the button label in step with the current page, so swipes update it as well as
        // button clicks.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateNextButtonText(position)
            }
        })

        val tabLayout: TabLayout = findViewById(R.id.onboarding_tab_layout)
        // The tab configuration lambda is empty, so the tabs get no text and only mark the pages.
        TabLayoutMediator(tabLayout, viewPager) { _, _ ->
        }.attach()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The progress is dismissed in onPageFinished, on an HTTP error for the welcome URL, or on
        // any navigation other than the close URL.
        FullscreenProgress.create(fullscreenCallback, "").show()
        val webView = findViewById<WebView>(R.id.onboarding_webview)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        // The page is always fetched from the network, consistent with onCreate taking this branch
        // only when online.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setGeolocationEnabled(true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AbsDialog.dismissDialog(fullscreenCallback)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // The onboarding page itself failed: skip straight to the next screen
                if (request?.url.toString() == "https://www.onboarding.example/welcome") {
                    AbsDialog.dismissDialog(fullscreenCallback)
                    launchNextScreen()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // The page signals completion by navigating to the close URL; returning true keeps
                // the WebView from loading it. Any other URL loads in the WebView (false) and the
                // progress is dismissed.
                return if (url == "f2m://close") {
                    launchNextScreen()
                    true
                } else {
                    AbsDialog.dismissDialog(fullscreenCallback)
                    false
                }
            }
        }
        webView.loadUrl("https://www.onboarding.example/welcome")
        webView.show()
    }

    private fun launchNextScreen() {
        // The offline path records the first start only here; the online path has already done so
        // in onCreate.
        AppPreferences.getInstance(this@OnBoardingActivity).markAppFirstStartDone()
        val token = Accounts.getAuthToken(this@OnBoardingActivity, null)
        // A null token and an empty token both lead to sign-in.
        val intent = if (token?.isNotEmpty() == true) {
            Intent(this@OnBoardingActivity, MainActivity::class.java)
        } else {
            Intent(
                this@OnBoardingActivity,
                SignInUpActivity::class.java
            ).apply {
                // These extras are set only on the sign-in route.
                putExtra(
                    "extra_from_on_boarding",
                    true
                )
                putExtra(
                    "key.showSkip",
                    true
                )
            }
        }

        startActivity(intent)
        // Finishing removes onboarding from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun onNextClicked() {
        // On page 0 this moves to page 1; on page 1, the last page, it leaves onboarding.
        if (viewPager.currentItem == 0) {
            viewPager.currentItem = 1
        } else {
            launchNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        // Online: web onboarding; offline: native pager
        if (Network.isOnline(this)) {
            // Recorded before the page loads, so the first start counts as done even if the user
            // never reaches launchNextScreen.
            AppPreferences.getInstance(this).markAppFirstStartDone()
            setupWebView()
        } else {
            setupInsets()
            createOnBoardingFragments()
            setupViewPager()
            setupButtons()
        }


    }
}
