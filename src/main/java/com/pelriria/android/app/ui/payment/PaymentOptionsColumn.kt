/*
 * Builds the scrollable body of the payment options: a column holding one Free2MoveCard, whose
 * contents come from renderPaymentOptionsContent. The class holds every input that function takes,
 * including the promotions flag, coupon and card lists as State, the two selection MutableStates,
 * the colors value and the two add callbacks. It forwards them unchanged on each composition. Like
 * the row classes, it is composable content, here of arity 2, invoked with the composer and change
 * flags.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.BottomBarHeight
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.core.data.model.Coupon
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The lists and selections are held as State and MutableState holders, not as values.
 * renderPaymentOptionsContent can therefore read their current values and write the selected card
 * and coupon into the same holders the caller owns.
 */
class PaymentOptionsColumn(
  private val showPromotions: Boolean,
  private val coupons: State<List<Coupon>>,
  private val onAddCreditCard: () -> Unit,
  private val colors: Int,
  private val cards: State<List<CreditCard>>,
  private val selectedCard: MutableState<CreditCard?>,
  private val onAddCoupon: () -> Unit,
  private val selectedCoupon: MutableState<Coupon?>
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  // A composable () -> Unit compiles to a Function2 that takes the composer and the change flags.
  private val content: @Composable () -> Unit = { drawOptionsColumn() }

  @Composable
  internal fun drawOptionsColumn() {
    // verticalScroll comes before padding, so the bottom section spacing lies inside the scrolled
    // content rather than outside it. rememberScrollState keeps the scroll position across
    // recompositions.
    val columnModifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(bottom = MaterialTheme.spacing.sectionSpacing)
    Column(
      modifier = columnModifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The bottom padding of BottomBarHeight keeps the card's end at least that far above the end
      // of the scrolled content. wrapContentHeight lets the card grow with whatever the options
      // content draws.
      Free2MoveCard(
        modifier = Modifier
          .padding(horizontal = MaterialTheme.spacing.cardSpacing)
          .padding(bottom = BottomBarHeight)
          .fillMaxWidth()
          .wrapContentHeight()
      ) {
        // renderPaymentOptionsContent is called with the current values on each run.
        renderPaymentOptionsContent(
          showPromotions,
          coupons,
          onAddCreditCard,
          colors,
          cards,
          selectedCard,
          onAddCoupon,
          selectedCoupon,
        )
      }
    }
  }

  /**
   * The composer and change flags are passed straight to the content lambda, which calls
   * drawOptionsColumn.
   */
  override operator fun invoke(composer: Composer?, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer?, Int, Unit>).invoke(composer, changed)
  }
}
