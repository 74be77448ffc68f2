/*
 * Renders CarsharingDetailCard with one fixed sample Car, called as
 * CarsharingDetailCardPreviewContent() through its invoke operator. A Distance value becomes the
 * car's range, and the car is wrapped in a DetailsViewItem built from the current composition's
 * LocalContext. The card gets the LOGGED_IN status and progress 1f.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Distance

public object CarsharingDetailCardPreviewContent {
    @Composable
    public operator fun invoke() {
        val distance = Distance(200.0, "km")
        val car = Car(
            plateNo = "12-abc-34",
            parking = true,
            ignition = true,
            doors = true,
            range = distance,
            color = "white",
            model = "Ion",
            brand = "Peugeot",
            doorCount = 4,
            passengerCount = 5,
            luggageCount = 2
        )
        // Each positional callback and the trailing lambda are empty, so interacting with this
        // sample card does nothing.
        CarsharingDetailCard(
            modifier = Modifier,
            vehicleDetailsViewItem = DetailsViewItem(LocalContext.current, car),
            vehicleStatus = VehicleDetailsMotionView.Status.LOGGED_IN,
            progress = 1f,
            {},
            {},
            {},
            {},
            {}
        ) {}
    }
}
