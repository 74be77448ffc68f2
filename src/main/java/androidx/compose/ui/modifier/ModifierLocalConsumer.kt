package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that reads [ModifierLocal]s through a [ModifierLocalReadScope].
 *
 * @see [ModifierLocal]
 * @see [ModifierLocalProvider]
 * @see [ProvidableModifierLocal]
 */
@Stable
interface ModifierLocalConsumer : Modifier.Element {
    /**
     * Receives the [ModifierLocalReadScope] from which this consumer reads its values.
     */
    fun k1(scope: ModifierLocalReadScope)
}
