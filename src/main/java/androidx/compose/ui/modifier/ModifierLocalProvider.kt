package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that provides a value for a [ModifierLocal] in the modifier chain.
 *
 * @see [ModifierLocal]
 * @see [ModifierLocalConsumer]
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * The [ProvidableModifierLocal] for which this element provides a value.
     */
    val key: ProvidableModifierLocal<T>

    /**
     * The value provided for the given [key].
     */
    val value: T
}
