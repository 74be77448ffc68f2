/*
 * Pops the top back-stack entry when invoked and ignores whether anything was popped.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController

internal class SelectCityBackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
