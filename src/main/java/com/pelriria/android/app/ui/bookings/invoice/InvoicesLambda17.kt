/*
 * Builds a lazy list's content by registering thirteen items in a fixed order, each body taken
 * from another InvoicesLambda object.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyListScope

@Suppress("FunctionName")
internal object InvoicesLambda17 {
    // INSTANCE
    @JvmField
    val lambda: LazyListScope.() -> Unit = {
        item(content = InvoicesLambda3.lambda)
        item(content = InvoicesLambda4.lambda)
        item(content = InvoicesLambda5.lambda)
        item(content = InvoicesLambda6.lambda)
        item(content = InvoicesLambda7.lambda)
        item(content = InvoicesLambda8.lambda)
        item(content = InvoicesLambda9.lambda)
        item(content = InvoicesLambda10.lambda)
        item(content = InvoicesLambda11.lambda)
        item(content = InvoicesLambda13.lambda)
        item(content = InvoicesLambda14.lambda)
        item(content = InvoicesLambda15.lambda)
        item(content = InvoicesLambda16.lambda)
    }
}
