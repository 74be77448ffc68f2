/*
 * Draws up to two tags for a rent. A promotion tag appears when a special offer exists. A
 * car-state tag follows when the car has an enabled car box or, failing that, when the car is
 * free-floating.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.Tag
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Rent

class RentSearchWidgetTagsRenderer(private val rent: Rent) {

    @Composable
    fun renderTags() {
        // The text is the tagline, or nothing if it is null, plus a space and the friendly
        // percentage only when the percentage is above zero. For example, a percentage of 0 leaves
        // only the tagline.
        if (rent.specialOffer != null) {
            Tag(
                style = TagStyle.PROMOTION,
                icon = R.drawable.ic_promotion_tag,
                text = StringBuilder()
                    .append(rent.specialOffer!!.tagline ?: "")
                    .append(
                        if (rent.specialOffer!!.percentage!! > 0)
                            " " + rent.specialOffer!!.userFriendlyPercentage
                        else
                            ""
                    )
                    .toString()
            )
        }

        // Car and car box are read into locals so that the null checks below smart-cast them.
        val car = rent.car
        val carBox = car?.getCarBox()
        // The enabled car box tag takes priority, and the free-floating tag shows only without
        // one.
        if (car != null && carBox != null && carBox.isEnabled) {
            Tag(
                style = TagStyle.CAR_STATE,
                icon = R.drawable.ic_carbox_white_26dp,
                text = stringResource(R.string.search_rent_results_unlockSmartphone_title),
            )
        } else if (rent.car?.isFreeFloating == true) {
            Tag(
                style = TagStyle.CAR_STATE,
                icon = R.drawable.ic_carbox_white_26dp,
                text = stringResource(R.string.unicorn_rent_freefloating_vehicle_tag),
            )
        }
    }
}
