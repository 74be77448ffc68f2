package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.features.cmc.R
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown

/**
 * Banner announcing the charging service migration while its shutdown is in progress: title, text
 * and a call to action. The whole banner takes the click; without onClick it is not clickable.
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
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        elevation = 4.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(id = R.string.unicorn_new_cmc_migration_homePage_banner_title),
                style = MaterialTheme.typography.h6,
            )
            Text(
                text = stringResource(id = R.string.unicorn_new_cmc_migration_homePage_banner_text),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.body2,
            )
            // The call to action leads to the new service only when the shutdown names where to
            // install it.
            if (shutdownInfo.targetInfo?.installUrl?.isNotEmpty() == true) {
                Text(
                    text = stringResource(id = R.string.unicorn_new_cmc_migration_homePage_banner_cta),
                    modifier = Modifier.padding(top = 12.dp),
                    style = MaterialTheme.typography.button,
                    color = MaterialTheme.colors.primary,
                )
            }
        }
    }
}
