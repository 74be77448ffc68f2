/*
 * Callback that navigates to the eligibility graph route, with the given id appended as a path
 * segment.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController

class EligibilityNavigator(private val navController: NavController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate("$eligibilityPageGraph/$id")
    }
}
