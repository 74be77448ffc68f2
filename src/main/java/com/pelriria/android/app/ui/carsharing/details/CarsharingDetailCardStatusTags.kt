/*
 * Emits a vehicle item's status tags in a fixed order. A fuel tag appears when autonomy is known
 * for the status, and a promotion tag when there is a special offer. Outside RIDING and PARKED,
 * range and over-mileage tags can follow. A null item produces no tags.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.Tag
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status

private class CarsharingDetailCardStatusTags(
	private val item: DetailsViewItem?,
	private val status: Status
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// A null item fails this check, and the smart cast lets the calls below use item without
		// null checks.
		if (item?.getAutonomyFor(status) != null) {
			// The ranges overlap at 33, and the first match wins, so 33 is LOW. Values 34 to 66
			// are MID, and every other value is HIGH.
			CsFuelTag(
				text = item.getBatteryAndRange(status),
				icon = item.getEngineIcon(),
				tag = "vFuelLevel",
				level = when (item.getBattery()) {
					in 0..33 -> CsFuelTagLevel.LOW
					in 33..66 -> CsFuelTagLevel.MID
					else -> CsFuelTagLevel.HIGH
				})
		}
		val specialOffer = item?.getSpecialOffer()
		if (specialOffer != null) {
			Tag(
				style = TagStyle.PROMOTION,
				icon = R.drawable.ic_promotion_tag,
				text = specialOffer,
				testTag = "vPromotion"
			)
		}
		if (status !in listOf(Status.RIDING, Status.PARKED)) {
			// Only the exact string "micro" shows the problem tag.
			if (item?.getRange() == "micro") {
				Tag(
					style = TagStyle.PROBLEM,
					icon = R.drawable.ic_notallowed,
					text = stringResource(R.string.carsharing_detailscreen_ami_tag2),
					testTag = "vRange"
				)
			}
			val overMileageText = item?.getOverMileageText()
			if (overMileageText != null) {
				Tag(
					style = TagStyle.CAR_STATE,
					icon = R.drawable.ic_option_performance,
					text = overMileageText,
					testTag = "vOverMileage"
				)
			}
		}
	}
}
