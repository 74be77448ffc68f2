/*
 * Renders the smart home favorites through FavoritesSection, adding an identifier, a UI test tag
 * and horizontal padding taken from the theme's medium spacing.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.ui.smarthome.favorites.FavoritesSection

/**
 * Parameters are forwarded unchanged to FavoritesSection. Extension on AnimatedVisibilityScope,
 * callable only within AnimatedVisibility content.
 */
@Composable
internal fun AnimatedVisibilityScope.SmartHomeFavoritesSection(
    favorites: List<F2MService>,
    enabled: Boolean,
    onFavoriteClick: (F2MService) -> Unit,
    onFavoriteEdit: (F2MService) -> Unit,
) {
    // The parameter names differ between the two functions: enabled feeds showFavorites and
    // onFavoriteEdit feeds onButtonClick. withId and the semantics test tag both use the string
    // favoritesSection, so lookups by either one find this node.
    FavoritesSection(
        modifier = Modifier
            .withId("favoritesSection")
            .semantics(properties = FavoritesSectionSemantics)
            .padding(horizontal = MaterialTheme.spacing.medium),
        services = favorites,
        showFavorites = enabled,
        onClick = onFavoriteClick,
        onButtonClick = onFavoriteEdit,
    )
}
