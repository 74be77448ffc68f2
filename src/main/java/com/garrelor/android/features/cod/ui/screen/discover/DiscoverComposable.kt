/*
 * Renders the car-on-demand discover screen from DiscoverViewModel state, which Koin creates with
 * isUsFlow as its only parameter. The screen reads four StateFlows and two error LiveData from the
 * view model, decides between an error box and the offer sections, and sends clicks back through
 * the caller's callbacks. VideoCard owns a player built per URL and a view built per player. It
 * also holds an icon visibility state. A DisposableEffect attaches a lifecycle observer and an
 * error listener to that player and hands cleanup to VideoCardDisposeResult.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.discover.composable.HowDoesItWorkSection
import com.garrelor.android.features.cod.ui.screen.discover.composable.NewVehicleSection
import com.garrelor.android.features.cod.ui.screen.discover.composable.ShimmerNewVehicle
import com.garrelor.android.features.cod.ui.screen.discover.composable.VehicleRangeSection
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.GenericErrorBox

/**
 * Car on demand home: the presentation video, the new and wide-range offers of the first fleet
 * (not in the US flow, where a city is picked first), how it works, and the main button: find a
 * vehicle in the US flow, check the eligibility for the fleet elsewhere.
 */
@Composable
fun DiscoverContent(
    isUsFlow: Boolean,
    onClose: () -> Unit,
    onEligibilityClick: (String) -> Unit,
    onFindVehicleClick: (String?) -> Unit,
    onVehicleClick: (VehicleOfferUiModel) -> Unit,
    model: DiscoverViewModel = koinViewModel { parametersOf(isUsFlow) },
) {
    // All four are StateFlows, so collectAsState starts from their current value and recomposes on
    // every change.
    val newVehicles by model.newVehicles.collectAsState()
    val rangeVehicles by model.rangeVehicles.collectAsState()
    val fleetLoading by model.fleetLoading.collectAsState()
    val fleetLabel by model.fleetLabel.collectAsState()
    // observeAsState without an initial value yields null until the LiveData first emits; no error
    // is shown while both are null.
    val fleetError by model.fleetErrorEvent.observeAsState()
    val offersError by model.errorEvent.observeAsState()

    // System back runs the same onClose as the close fab instead of the default back handling.
    BackHandler { onClose() }

    // A swipe reloads through refreshAll, the same call the error box retry uses.
    F2MScaffoldWithSwipe(
        title = AnnotatedString(stringResource(R.string.unicorn_smarthome_service_cod)),
        swipeRefreshEnabled = fleetLoading,
        onRefresh = { model.refreshAll() },
        fabContent = { closeFab(onClick = onClose) },
        bottomBarContent = {
            defaultButton(
                text = stringResource(
                    if (isUsFlow) R.string.unicorn_cod_home_find_vehicle_button
                    else R.string.unicorn_cod_home_check_eligibility_button
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                // Outside the US the eligibility needs the fleet, known once the fleets loaded.
                enabled = isUsFlow || fleetLabel != null,
                testTag = "discover_main_button",
                onClick = DiscoverMainButtonClick(isUsFlow) {
                    // In the US flow a null fleetLabel is passed on as is. Elsewhere a null label
                    // does nothing, though the button is already disabled then. With isUsFlow
                    // false and fleetLabel "A", onEligibilityClick("A") runs.
                    if (isUsFlow) onFindVehicleClick(fleetLabel) else fleetLabel?.let(onEligibilityClick)
                },
            )
        },
    ) {
        Column(
            modifier = Modifier.semantics(properties = DiscoverSemantics),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        ) {
            // The video stays on top in every state, including when an error box replaces the
            // offers.
            VideoCard(url = model.videoUrl)
            // A failed fleet request shows as a network error, like the offer errors.
            val error = offersError ?: fleetError?.let { GenericUiError.NetworkError }
            // Offer errors win: if both errors are set, offersError is shown, and fleetError only
            // maps to NetworkError when offersError is null.
            if (error != null) {
                // Closing the box leaves the screen through onClose; retrying reloads everything
                // through refreshAll.
                GenericErrorBox(Modifier.fillMaxWidth(), error, onClose) { model.refreshAll() }
            } else if (!isUsFlow) {
                // Only the new-vehicle section gets a shimmer placeholder while fleets load.
                if (fleetLoading) {
                    ShimmerNewVehicle()
                } else {
                    NewVehicleSection(vehicles = newVehicles, onVehicleClicked = onVehicleClick)
                }
                // The range section is drawn whatever the loading state, with whatever
                // rangeVehicles currently holds.
                VehicleRangeSection(vehicles = rangeVehicles, onVehicleClicked = onVehicleClick)
                // Disabled until a fleet label exists, and it passes that label to the offers
                // list.
                hollowButton(
                    text = stringResource(R.string.unicorn_cod_home_see_all_offers_button),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = fleetLabel != null,
                    testTag = "discover_all_offers_button",
                    onClick = { onFindVehicleClick(fleetLabel) },
                )
            }
            // The how-it-works steps show in every state, below the error box or the offers.
            HowDoesItWorkSection(items = model.howItWorkSteps)
        }
    }
}

/**
 * The presentation video: a tap plays or pauses it and flashes the play/pause icon; it pauses with
 * the screen and is released when it leaves the composition. A player error retries after a delay.
 */
@Composable
private fun VideoCard(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scope = rememberCoroutineScope()
    // Keyed on url, so a new URL builds a new player. prepare() loads the media, and nothing in
    // this block starts playback.
    val player = remember(url) {
        SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }
    // Rebuilt only when the player changes. Hiding the built-in controller leaves the card tap as
    // the only play/pause control.
    val view = remember(player) {
        StyledPlayerView(context).apply {
            useController = false
            this.player = player
        }
    }
    // Starts true, so the play/pause icon is visible on first composition.
    val iconState = remember { MutableTransitionState(true) }

    // Keyed on player, so a new URL disposes the old observer and listener before registering new
    // ones for the new player.
    DisposableEffect(player) {
        // Only ON_PAUSE is handled; nothing here resumes playback when the screen comes back.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) player.pause()
        }
        player.addListener(object : Player.Listener {
            // The retry runs in the composition's coroutine scope, so it is cancelled once
            // VideoCard leaves the composition.
            override fun onPlayerError(error: ExoPlaybackException) {
                scope.launch { PlayerErrorRetry(player)() }
            }
        })
        lifecycle.addObserver(observer)
        // The last expression of the effect is its onDispose result, built from the same player,
        // lifecycle and observer it registered.
        VideoCardDisposeResult(player, lifecycle, observer)
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable {
                // Toggle first, then start the hide delay. Each tap launches a new delay, and
                // earlier ones are not cancelled.
                VideoCardPlayPauseAction(player, iconState)()
                scope.launch { VideoCardHideDelay(iconState)() }
            },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The factory hands AndroidView the remembered view, so the same player view is reused
            // across recompositions.
            AndroidView(factory = VideoCardViewFactory(view), modifier = Modifier.fillMaxSize())
            AnimatedVisibility(visibleState = iconState) { PlayPauseIcon(player) }
        }
    }
}
