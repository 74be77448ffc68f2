/*
 * Defines a closed set of two step kinds, Cap and Join, that each carry a name, a point text and a
 * reached flag.
 */
package com.garrelor.android.designsystem.compose.components

sealed class LoyaltyStep(val name: String, val point: String, val reached: Boolean) {
    class Cap(name: String, point: String, reached: Boolean) : LoyaltyStep(
        name,
        point,
        reached
    )

    class Join(name: String, point: String, reached: Boolean) : LoyaltyStep(
        name,
        point,
        reached
    )
}
