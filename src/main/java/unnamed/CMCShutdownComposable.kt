/*
 * Draws one card from a SubscriptionShutdown value, reading everything through its nullable
 * targetInfo. Each optional part checks that info on its own: the icon needs an icon URL, the text
 * falls back to an empty name, and the call-to-action line needs a non-empty install URL. The
 * call-to-action line is plain text with no handler of its own, so any tap goes to the card.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.features.cmc.R
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown

/**
 * Banner telling that Charge My Car is shutting down: the icon of the service that takes over (when
 * its URL is known), a title and a text naming that service, and the call to action when it has an
 * install link. A tap anywhere runs onClick.
 */
@Composable
fun CMCShutdownComposable(
    modifier: Modifier = Modifier,
    shutdownInfo: SubscriptionShutdown,
    onClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        elevation = 4.dp,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // cmcIcon gets the URL only when both targetInfo and its icoUrl are present; otherwise
            // the row starts with the text column.
            shutdownInfo.targetInfo?.icoUrl?.let { icon ->
                cmcIcon(Modifier.size(48.dp), icon)
            }
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(
                    text = stringResource(id = R.string.unicorn_new_cmc_migration_homePage_banner_title),
                    style = MaterialTheme.typography.subtitle1,
                )
                // A missing target name fills the placeholder with an empty string instead of the
                // word null.
                Text(
                    text = stringResource(id = R.string.unicorn_new_cmc_migration_homePage_banner_text, shutdownInfo.targetInfo?.name ?: ""),
                    style = MaterialTheme.typography.body2,
                )
                // Comparing with true turns a null result into false when targetInfo or installUrl
                // is null, so only a non-empty URL shows the line.
                if (shutdownInfo.targetInfo?.installUrl?.isNotEmpty() == true) {
                    Text(
                        text = stringResource(id = R.string.unicorn_new_cmc_migration_homePage_banner_cta),
                        style = MaterialTheme.typography.button,
                        color = MaterialTheme.colors.primary,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }
        }
    }
}
