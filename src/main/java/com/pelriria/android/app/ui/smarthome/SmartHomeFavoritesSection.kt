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
 * Fields are forwarded unchanged to FavoritesSection.
 */
internal class SmartHomeFavoritesSection(
    private val favorites: List<F2MService>,
    private val enabled: Boolean,
    private val onFavoriteClick: (F2MService) -> Unit,
    private val onFavoriteEdit: (F2MService) -> Unit,
) {
    /**
     * Extension on AnimatedVisibilityScope, callable only within AnimatedVisibility content.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Id and semantics come before padding, so the tagged node's bounds include the horizontal
        // padding.
        FavoritesSection(
            modifier = Modifier
                .withId("favoritesSection")
                .semantics(properties = FavoritesSectionSemantics)
                .padding(horizontal = MaterialTheme.spacing.medium),
            favorites = favorites,
            enabled = enabled,
            onFavoriteClick = onFavoriteClick,
            onFavoriteEdit = onFavoriteEdit,
        )
    }
}
