/*
 * Renders the floating action buttons above the carsharing sheet from the fragment's current
 * details item, parking and vehicle status. Reservation, pooling and open-parking clicks go to
 * separate action objects. Create-parking clicks first pass through the location permission
 * helpers. Both flag states are read during composition, so a change in either recomposes the
 * buttons.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.ui.carsharing.details.CarsharingDetailsFABsContainer
import com.pelriria.android.map.location.ktx.askLocationPermissions
import com.pelriria.android.map.location.ktx.requestLocationPermission

internal class OnCreateViewSheetContent(
    private val fragment: CarsharingFragment,
    private val showVehicleOrParkingFABList: State<Boolean?>,
    private val isPoolingFAB: State<Boolean?>,
    private val hasAssistanceButtonFlag: Boolean
) {
    @Composable
    fun Content() {
        val horizontalPadding = MaterialTheme.spacing.horizontalPadding
        // The extra padding is 160.dp + 20.dp = 180.dp. A null value in
        // showVehicleOrParkingFABList or isPoolingFAB counts as true, so those buttons show until
        // their state says otherwise. The open-parking button depends only on
        // hasAssistanceButtonFlag.
        CarsharingDetailsFABsContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 0.dp)
                .then(
                    // Extra bottom space while neither a vehicle nor a parking is selected
                    if (fragment.getDetailsItem() == null && fragment.parking == null)
                        Modifier.e().padding(bottom = 160.dp + 20.dp) else Modifier
                ),
            detailsViewItem = fragment.getDetailsItem(),
            parking = fragment.parking,
            vehicleStatus = fragment.vehicleStatus,
            onReservationFABClicked = OnCreateViewSheetAction1(fragment),
            onPoolingFABClicked = OnCreateViewSheetAction2(fragment),
            onOpenParkingFABClicked = OnCreateViewSheetAction3(fragment),
            onCreateParkingFABClicked = {
                fragment.askLocationPermissions(
                    onLocationGranted = {
                        fragment.onCreateParkingFABClicked()
                    },
                    onLocationLessPrecise = {
                        fragment.requestLocationPermissions(fragment) {
                            // The granted path and the less-precise path, after requesting
                            // permissions again, both end in the same parking-creation call.
                            fragment.onCreateParkingFABClicked()
                        }
                    },
                    launchLocationPermission = fragment.locationPermissionLauncher::requestLocationPermission
                )
            },
            hasReservationFAB = showVehicleOrParkingFABList.value ?: true,
            hasPoolingFAB = isPoolingFAB.value ?: true,
            hasOpenParkingFAB = hasAssistanceButtonFlag,
            sheetVisibilityOffset = if (fragment.hasDetailsVisible) {
                // With details visible, the offset is pinned to 1f. Otherwise it tracks the
                // scaffold sheet offset, the same value used to fade the map.
                1f
            } else {
                fragment.getSheetOffset(fragment.bottomSheetScaffoldState)
            }
        )
    }
}
