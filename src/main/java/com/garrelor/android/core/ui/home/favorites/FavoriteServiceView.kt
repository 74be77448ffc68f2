/*
 * Lets a screen add a favourite checkbox for a service, with default behaviour backed by
 * FavoriteServiceViewModel. bindCheckBox asks the view model whether a user is logged in, then
 * shows the box and ticks it from the stored favourites. toggleFavorite turns a check change into
 * a removal or an addition, refusing additions once the view model's limit is reached. It then
 * shows a Balloon tooltip under the checkbox and broadcasts a home refresh. Implementers supply
 * checkBox and viewModel, and the Activity and Fragment variants only choose which context and
 * lifecycle owner to pass on.
 */
package com.garrelor.android.core.ui.home.favorites

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.services.model.F2MService
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm
import com.skydoves.balloon.showAlignBottom

interface FavoriteServiceView {

    // UI properties

    val checkBox: CheckBox
    val viewModel: FavoriteServiceViewModel

    // Listeners

    fun onFavoriteChanged(context: Context) {
        // An implicit broadcast identified only by its action string, which asks any receiver
        // registered for that action to reload the home data.
        context.sendBroadcast(Intent().apply {
            action = "PELRIRIA_BROADCAST_REFRESH"
            putExtra("extra.key.refreshHomeData", true)
        })
    }

    fun onFavoriteLimitReached() {
        // The user has already ticked the box when the limit is hit, so it is unticked here to
        // match the stored state.
        checkBox.isChecked = false
    }

    // Boolean properties

    fun canAddFavorite(): Boolean = !viewModel.isFavoriteLimitReached()

    // Methods

    fun bindCheckBox(f2MService: F2MService, checkBox: CheckBox) {
        // The result arrives asynchronously from the view model's use case, so the screen may have
        // finished or lost its view before the callback runs.
        viewModel.isUserLogged { isLogged ->
            // Skip updates once the hosting screen is gone
            val err = if (this is Activity)
                isFinishing
            else if (this is Fragment)
                view == null
            else
                return@isUserLogged

            if (err)
                return@isUserLogged

            checkBox.visibility = if (isLogged) View.VISIBLE else View.GONE
            // isFavorite returns false when nobody is logged in, so the box ends up both hidden
            // and unticked.
            checkBox.isChecked = viewModel.isFavorite(f2MService)
        }
    }

    fun bindCheckBox(f2MService: F2MService) = bindCheckBox(f2MService, checkBox)

    fun toggleFavorite(context: Context, lifecycleOwner: LifecycleOwner?, service: F2MService, isChecked: Boolean) {
        when {
            // Unchecking always removes the favourite, whatever the limit.
            !isChecked -> {
                viewModel.removeFavorite(service)
                onFavoriteChanged(context)
            }
            // The limit is checked before adding: with two favourites already stored, a third tick
            // is undone and the failure tooltip is shown, and no refresh is broadcast.
            viewModel.isFavoriteLimitReached() -> {
                onFavoriteLimitReached()
                showTooltip(context, lifecycleOwner, R.string.unicorn_smarthome_favorite_tooltip_fail)
            }
            else -> {
                viewModel.addFavorite(service)
                showTooltip(context, lifecycleOwner, R.string.unicorn_smarthome_add_favorite_tooltip)
                onFavoriteChanged(context)
            }
        }
    }

    fun toggleFavoriteActivity(activity: AppCompatActivity, service: F2MService, isChecked: Boolean) {
        toggleFavorite(activity, activity, service, isChecked)
    }

    fun toggleFavoriteFragment(fragment: Fragment, service: F2MService, isChecked: Boolean) {
        // viewLifecycleOwner throws if the fragment has no view, so this should only be called
        // while the fragment's view exists.
        toggleFavorite(fragment.requireContext(), fragment.viewLifecycleOwner, service, isChecked)
    }

    fun showTooltip(context: Context, lifecycleOwner: LifecycleOwner?, @StringRes stringRes: Int) {
        val balloon = Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.33f)
            .setWidth(Int.MIN_VALUE)
            .setPadding(5)
            .setMarginRight(10)
            .setMarginLeft(5)
            .setBackgroundColorResource(R.color.freetomove_blue)
            .setElevation(5)
            .setDismissWhenTouchOutside(false)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setAutoDismissDuration(5000)
            .setLifecycleOwner(lifecycleOwner)
            .setTextForm(
                TextForm.Builder(context)
                    .setTextResource(stringRes)
                    .setTextColorResource(R.color.white)
                    .setTextSize(11f)
                    .setTextGravity(Gravity.START)
                    .build()
            )
            .build()
        checkBox.showAlignBottom(balloon)
    }

    fun showActivityTooltip(activity: AppCompatActivity, @StringRes stringRes: Int) {
        showTooltip(activity, activity, stringRes)
    }

    fun showFragmentTooltip(fragment: Fragment, @StringRes stringRes: Int) {
        showTooltip(fragment.requireContext(), fragment.viewLifecycleOwner, stringRes)
    }

    companion object {
        fun createCheckBox(context: Context): CheckBox {
            return CheckBox(context).apply {
                setButtonDrawable(R.drawable.fav_service_checkbox)
                // The checkbox starts hidden and only becomes visible once bindCheckBox finds a
                // logged-in user.
                visibility = View.GONE
            }
        }
    }
}
