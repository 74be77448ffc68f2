/*
 * Turns a key function over (index, pass) into an index-only key lookup by reading the pass at
 * that index.
 */
package com.pelriria.android.app.ui.user.pass

import com.pelriria.android.core.domain.model.Pass

private class PassListKeyLambda(
    private val key: (Int, Pass) -> Any,
    private val passes: List<Pass>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, passes[index])
}
