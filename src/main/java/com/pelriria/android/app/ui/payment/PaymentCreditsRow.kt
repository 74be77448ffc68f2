/*
 * Renders the credits balance as a selectable row: a credits icon, the localized credits title
 * with the coupon's discount text, and, when the coupon has an end of validity, that date at the
 * right edge. Apart from its icon and label, the layout matches the coupon row. The class is
 * composable content of arity 3. invoke passes the selected flag, composer and change flags to the
 * content lambda, which calls drawCreditsRow. The selected flag only chooses between SelectedColor
 * and UnselectedColor for the tint and both texts.
 */
package com.pelriria.android.app.ui.payment

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.SelectedColor
import com.garrelor.android.designsystem.compose.theme.UnselectedColor
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.printDiscount
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class PaymentCreditsRow(private val coupon: Coupon) : Lambda<Unit>(3),
  Function3<Boolean, Composer?, Int, Unit> {
  // A composable (Boolean) -> Unit compiles to a Function3 that also takes the composer and the change flags.
  private val content: @Composable (Boolean) -> Unit = { selected -> drawCreditsRow(selected) }

  /**
   * It reads MaterialTheme, string resources and LocalContext, so it must run inside composition,
   * as invoke provides.
   */
  @Composable
  internal fun drawCreditsRow(selected: Boolean) {
    // With a fixed 30 dp height and zero vertical padding, the row does not expand for the
    // two-line validity text.
    val paddingModifier = Modifier
      .height(30.dp)
      .padding(
        horizontal = MaterialTheme.spacing.itemSpacing,
        vertical = 0.dp,
      )
    Row(
      modifier = paddingModifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_credits),
        contentDescription = "credits",
        tint = if (selected) SelectedColor else UnselectedColor,
      )
      Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
      // The label is the credits title string, not the coupon code, followed by one space and
      // printDiscount's result.
      Text(
        text = stringResource(R.string.unicorn_carsharing_payment_options_page_credits_title) + " " + coupon.printDiscount(),
        style = MaterialTheme.typography.body1.copy(
          color = if (selected) SelectedColor else UnselectedColor,
        ),
      )
      // The weighted spacer takes the leftover width, so the validity text ends flush with the
      // row's end padding.
      Spacer(modifier = Modifier.weight(1f))
      // The local copy lets the null check smart-cast, and a null value drops the date text
      // entirely.
      val validityTo = coupon.validityTo
      if (validityTo != null) {
        // The newline-prefixed date becomes the string resource's format argument, so it appears
        // on a second line. Numeric date flags with FORMAT_SHOW_YEAR always include the year in
        // the device's locale order.
        Text(
          text = stringResource(
            R.string.unicorn_selectpromotioncodepage_buttonpromocode,
            "\n" + DateUtils.formatDateTime(
              LocalContext.current,
              validityTo.time,
              DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR,
            )
          ),
          style = MaterialTheme.typography.body2.copy(
            color = if (selected) SelectedColor else UnselectedColor,
          ),
        )
      }
    }
  }

  /**
   * All three arguments are forwarded as received, so the caller's composer drives this content.
   */
  override operator fun invoke(selected: Boolean, composer: Composer?, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (content as Function3<Boolean, Composer?, Int, Unit>).invoke(selected, composer, changed)
  }
}
