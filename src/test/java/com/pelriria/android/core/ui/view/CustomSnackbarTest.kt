/*
 * Four independent view checks under Robolectric, each building its own themed context or
 * activity. They cover the snackbar's bottom margin under repeated insets, AutoLayoutDelegate's
 * loading flag, PrettyCard's cardUnlocked attribute and the context that Toaster's toast holds.
 */
package com.pelriria.android.core.ui.view

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import com.garrelor.designsystem.view.Toaster
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.pelriria.android.core.common.AutoLayoutDelegate
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.view.PrettyCard
import com.pelriria.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The connection bar of the app's screens sits one bottom inset above its own margin, however
 * often the insets come again.
 */
@RunWith(RobolectricTestRunner::class)
class CustomSnackbarTest {
    @Test
    fun insetsDispatchedAgainDoNotRaiseTheBarFurther() {
        // Material views need a theme, so the application context is wrapped with AppTheme before
        // the snackbar inflates.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val bar = CustomSnackbar.make(FrameLayout(context), BaseTransientBottomBar.LENGTH_LONG).view
        // The margin before any insets is the baseline that the expected value is built on.
        val margin = (bar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 48)).build()
        // Dispatching the same 48-pixel bottom inset twice: with a base margin of 16 the margin
        // must end at 64, not 112.
        repeat(2) { ViewCompat.dispatchApplyWindowInsets(bar, insets) }
        assertEquals(margin + 48, (bar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    @Test
    fun autoLayoutIsNoLongerLoadingOnceItsLoadHasEnded() {
        val delegate = AutoLayoutDelegate<Any>()
        // It is asserted straight after the call returns, with no looper idled in between.
        delegate.load(FetchPolicy.ALLOW, null, null)
        assertFalse(delegate.isLoading)
    }

    @Test
    fun cardDeclaredUnlockedIsNotLocked() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // cardUnlocked is set to "true" in the attribute set, and the private field locked is then
        // read by reflection.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.cardUnlocked, "true").build()
        assertFalse(ReflectionHelpers.getField<Boolean>(PrettyCard(context, attrs), "locked"))
    }

    /** The shared toast outlives the screen that first shows it, so it must not hold that activity. */
    @Test
    fun sharedToastDoesNotKeepTheActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Toaster.showMessage(activity, "Saved")
        // The check is by identity, so any context other than the activity itself passes.
        assertNotSame(activity, ReflectionHelpers.getField<Any>(ShadowToast.getLatestToast(), "mContext"))
    }
}
