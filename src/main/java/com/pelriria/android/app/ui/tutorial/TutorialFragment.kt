/*
 * Shows one-time onboarding tutorials as a full-screen dialog whose pages are drawn with Compose.
 * The companion's show picks a set of TutorialView pages from the keyType string. For first-launch
 * keys it reads a flag in TutorialPrefs, shows the pages only while the flag is set, and then
 * clears it; when no tutorial is due it runs the caller's onClick directly. Pages go into the new
 * fragment's views list inside apply, before the dialog is shown, and onCreateView hands that same
 * list to TutorialScreen. The list lives only in memory, so the fragment has to be built through
 * show to have any content.
 */
package com.pelriria.android.app.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.pelriria.android.app.R
import com.pelriria.android.core.common.isPreferenceEnabled

/**
 * Every page callback built here ends with dismissAllowingStateLoss. This lets the dialog close
 * even if the host's state was saved while it was open.
 */
class TutorialFragment : DialogFragment() {

    companion object {

        /**
         * Both codes are compared against countryCode ignoring case, so "fr", "FR" and "Es" all
         * match and turn on the package hours pages.
         */
        private const val FRANCE_CODE = "FR"
        private const val SPAIN_CODE = "ES"

        /**
         * This is the single entry point for all tutorials. When a tutorial is shown, onClick runs
         * from a page callback; when the tutorial is skipped, it runs at once. placeHolder
         * supplies format arguments and csId the per-key lookup, and both are read only by the
         * rentByCs case, which is also the only one that wires onCancel.
         */
        fun show(
                context: Context,
                fragmentManager: FragmentManager,
                onClick: () -> Unit,
                keyType: String,
                placeHolder: Array<String> = emptyArray(),
                onCancel: (() -> Unit)? = null,
                csId: String? = null,
                countryCode: String? = null
        ) {

            // This returns without showing anything and without calling onClick when the
            // FragmentManager has already saved state, since a plain show() commit would throw
            // then. It does the same when isPreferenceEnabled is false. Callers that wait for
            // onClick to continue get no callback in either case.
            if (fragmentManager.isStateSaved || !context.isPreferenceEnabled()) {
                return
            }

            // A keyType that matches no branch shows nothing and never calls onClick.
            when (keyType) {
                "first_launch_service_carsharing" -> {
                    // On the first carsharing service launch, this builds the service page into
                    // one dialog. It adds the two package hours pages behind it only when the
                    // country is FR or ES, which gives three pages in that case.
                    if (TutorialPrefs(context).isServiceCarsharingFirstLaunch()) {
                        TutorialFragment().apply {
                            // Each page carries its own copy of the same callback: run the
                            // caller's onClick, then close the dialog.
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_text1),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_text2),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_text3)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_service_carsharing
                            ))
                            //Launch package hours tutorial
                            if (countryCode?.let {
                                    // The pattern countryCode?.let { ... } == true turns a null
                                    // countryCode into false, because null == true is false. So no
                                    // package hours pages are added when no country is given.
                                    it.equals(FRANCE_CODE, ignoreCase = true) || it.equals(SPAIN_CODE, ignoreCase = true)
                                } == true) {
                                views.add(TutorialView(
                                    title = context.getString(R.string.unicorn_carsharing_package_hours_onboarding_title_1),
                                    instructions = listOf(
                                        context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_1),
                                        context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_3)
                                    ),
                                    onClick = {
                                        onClick()
                                        dismissAllowingStateLoss()
                                    },
                                    drawableId = R.drawable.tutorial_image_carsharing_package_hour_1
                                ))
                                views.add(TutorialView(
                                    title = context.getString(R.string.unicorn_carsharing_package_hours_onboarding_title_2),
                                    instructions = listOf(
                                        context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_4),
                                        context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_5)
                                    ),
                                    onClick = {
                                        onClick()
                                        dismissAllowingStateLoss()
                                    },
                                    drawableId = R.drawable.tutorial_image_carsharing_package_hour_2
                                ))
                            }
                        }.show(fragmentManager, null)
                        // The flags are cleared right after show() is requested, not when the user
                        // taps a page. The tutorial is therefore not offered again even if the
                        // dialog goes away some other way.
                        TutorialPrefs(context).setServiceCarsharingFirstLaunch(false)
                        // Package hours is marked as seen here even when the country did not match
                        // and those pages were left out. For example, with countryCode "DE" the
                        // user sees one page; a later call with "FR" then reaches the final else
                        // and just runs onClick, because both flags are now false.
                        TutorialPrefs(context).setPackageHoursFirstLaunch(false)
                    }
                    else if (TutorialPrefs(context).isPackageHoursFirstLaunch() && countryCode?.let {
                                it.equals(FRANCE_CODE, ignoreCase = true) || it.equals(SPAIN_CODE, ignoreCase = true)
                            } == true) {
                        // These are the same two pages, in the same order, as the ones appended in
                        // the first branch, now shown as a dialog of their own.
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_carsharing_package_hours_onboarding_title_1),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_1),
                                    context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_3)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_carsharing_package_hour_1
                            ))
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_carsharing_package_hours_onboarding_title_2),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_4),
                                    context.getString(R.string.unicorn_carsharing_package_hours_onboarding_subtitle_5)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_carsharing_package_hour_2
                            ))
                        }.show(fragmentManager, null)
                        // Only the package hours flag needs clearing, since the service flag is
                        // already false when this branch runs.
                        TutorialPrefs(context).setPackageHoursFirstLaunch(false)
                    }
                    else {
                        // No tutorial is due, so the caller's continuation runs at once instead of
                        // from a page callback.
                        onClick()
                    }
                }
                "first_launch_park" -> {
                    // The park, rent, ride, first_launch_carsharing and cmc branches share one
                    // pattern: check their flag, show a single page and clear the flag, or else
                    // call onClick.
                    if (TutorialPrefs(context).isParkFirstLaunch()) {
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinpark_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinpark_text1),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinpark_text2),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinpark_text3)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_park
                            ))
                        }.show(fragmentManager, null)
                        TutorialPrefs(context).setParkFirstLaunch(false)
                    }
                    else {
                        onClick()
                    }
                }
                "first_launch_rent" -> {
                    if (TutorialPrefs(context).isRentFirstLaunch()) {
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_popincar_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popincar_text1),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popincar_text2),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popincar_text3)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_rent
                            ))
                        }.show(fragmentManager, null)
                        TutorialPrefs(context).setRentFirstLaunch(false)
                    }
                    else {
                        onClick()
                    }
                }
                "first_launch_ride" -> {
                    if (TutorialPrefs(context).isRideFirstLaunch()) {
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinride_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinride_text1),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinride_text2),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinride_text3)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_ride
                            ))
                        }.show(fragmentManager, null)
                        TutorialPrefs(context).setRideFirstLaunch(false)
                    }
                    else {
                        onClick()
                    }
                }
                "carsharing_tutorial" -> {
                    // Unlike the first-launch keys, carsharing_tutorial reads and writes no flag.
                    // It is shown on every request and never calls onClick directly.
                    TutorialFragment().apply {
                        views.add(TutorialView(
                            title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_title),
                            instructions = listOf(
                                context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_text1),
                                context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_text2),
                                context.getString(R.string.unicorn_tutorial_firstlaunch_service_carsharing_text3)
                            ),
                            onClick = {
                                onClick()
                                dismissAllowingStateLoss()
                            },
                            drawableId = R.drawable.tutorial_image_service_carsharing
                        ))
                        // This second page reuses the how-to-park title, texts and image that
                        // first_launch_carsharing shows on its own.
                        views.add(TutorialView(
                            title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinhowtopark_title),
                            instructions = listOf(
                                context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinhowtopark_text1),
                                context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinhowtopark_text2)
                            ),
                            onClick = {
                                onClick()
                                dismissAllowingStateLoss()
                            },
                            drawableId = R.drawable.tutorial_image_carsharing
                        ))
                    }.show(fragmentManager, null)
                }
                "first_launch_carsharing" -> {
                    // This branch covers only the how-to-park page. The carsharing_tutorial key
                    // shows this page after the service page.
                    if (TutorialPrefs(context).isCarsharingFirstLaunch()) {
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinhowtopark_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinhowtopark_text1),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_popinhowtopark_text2)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_carsharing
                            ))
                        }.show(fragmentManager, null)
                        TutorialPrefs(context).setCarsharingFirstLaunch(false)
                    }
                    else {
                        onClick()
                    }
                }
                "first_launch_cmc" -> {
                    if (TutorialPrefs(context).isCmcFirstLaunch()) {
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_tutorial_firstlaunch_service_cms_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_cms_text1),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_cms_text2),
                                    context.getString(R.string.unicorn_tutorial_firstlaunch_service_cms_text3)
                                ),
                                onClick = {
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = R.drawable.tutorial_image_cmc
                            ))
                        }.show(fragmentManager, null)
                        TutorialPrefs(context).setCmcFirstLaunch(false)
                    }
                    else {
                        onClick()
                    }
                }
                "first_launch_rentByCs" -> {
                    // The flag is looked up per csId. A null csId is replaced by the same fallback
                    // here and in the page callback, so the check and the later write address the
                    // same entry.
                    if (TutorialPrefs(context).isRentByCsFirstLaunch(csId ?: "")) {
                        // The event is tracked each time this tutorial is about to be shown. Since
                        // the flag is cleared only on a tap, it repeats until the user taps
                        // through.
                        OldAnalytics.trackEvent("rentByCs_first_connection")
                        // This builds a single indexed page with no image. Its first instruction
                        // is formatted with placeHolder[0], so callers of this key must pass at
                        // least one placeholder. The flag is cleared inside the page's onClick,
                        // not right after show(). Cancelling runs onCancel and closes the dialog
                        // but leaves the flag set, so the tutorial appears again on the next call.
                        TutorialFragment().apply {
                            views.add(TutorialView(
                                title = context.getString(R.string.unicorn_widget_rent_by_cs_explicative_popin_title),
                                instructions = listOf(
                                    context.getString(R.string.unicorn_widget_rent_by_cs_explicative_popin_text1, placeHolder[0]),
                                    context.getString(R.string.unicorn_widget_rent_by_cs_explicative_popin_text2),
                                    context.getString(R.string.unicorn_widget_rent_by_cs_explicative_popin_text3),
                                    context.getString(R.string.unicorn_widget_rent_by_cs_explicative_popin_text4)
                                ),
                                onClick = {
                                    TutorialPrefs(context).setRentByCsFirstLaunch(false, csId ?: "")
                                    onClick()
                                    dismissAllowingStateLoss()
                                },
                                drawableId = null,
                                indexed = true,
                                onCancel = {
                                    onCancel?.invoke()
                                    dismissAllowingStateLoss()
                                }
                            ))
                        }.show(fragmentManager, null)

                    }
                    else {
                        // The flag for this csId was cleared by an earlier tap, so the caller
                        // continues at once.
                        onClick()
                    }
                }
            }
        }
    }

    /**
     * Pages are stored in display order. show() fills this list before the dialog is attached and
     * TutorialScreen reads it. It is never written to the Bundle, so it is empty in any instance
     * the framework recreates.
     */
    private val views = mutableListOf<TutorialView>()

    /**
     * The dialog's window takes its look from R.style.CarsharingFullScreenDialog instead of the
     * default dialog theme.
     */
    override fun getTheme() = R.style.CarsharingFullScreenDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages and callbacks are not kept across recreation, so a restored instance closes itself.
        if (savedInstanceState != null && views.isEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
            pInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The dialog content is a ComposeView sized to fill its parent, so all page layout is left
        // to TutorialScreen.
        return ComposeView(requireContext()).apply {
            // Disposal of the composition is tied to viewLifecycleOwner, so it ends when the
            // fragment's view is destroyed rather than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // F2MTheme wraps the screen so the pages pick up that theme's styling.
            setContent {
                F2MTheme {
                    // views is a plain list, not Compose state, so it must be complete before the
                    // first composition. Items added later would not trigger recomposition.
                    TutorialScreen(views)
                }
            }
        }
    }
}
