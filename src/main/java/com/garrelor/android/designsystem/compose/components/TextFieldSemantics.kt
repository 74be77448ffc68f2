/*
 * Acts as a semantics block that marks the node with errorMessage as its error only when isError
 * is true, and otherwise adds nothing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

internal class TextFieldSemantics(
    private val isError: Boolean,
    private val errorMessage: String
) : (SemanticsPropertyReceiver) -> Unit {
    private fun applyTextFieldSemantics(semantics: SemanticsPropertyReceiver) {
        if (isError) {
            semantics.error(errorMessage)
        }
    }

    /**
     * Because the class is a function type, an instance can be passed wherever a semantics lambda
     * is expected.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyTextFieldSemantics(semantics = semantics)
    }
}
