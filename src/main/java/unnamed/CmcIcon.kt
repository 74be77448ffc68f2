package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The icon of the service that takes over from Charge My Car, loaded from its URL.
 */
@Composable
fun cmcIcon(modifier: Modifier = Modifier, iconUrl: String) {
    AsyncImage(
        model = iconUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
