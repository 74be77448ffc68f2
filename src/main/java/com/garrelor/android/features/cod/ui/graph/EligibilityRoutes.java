/*
 * Holds two bare route names, incomesExpenses and eligibilityResult, with no placeholders. They
 * use camel case, as SubscriptionRoute does, whereas MainRoute uses snake case.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class EligibilityRoutes {
   @NotNull
   public static final String incomesExpensesRoute = "incomesExpenses";
   @NotNull
   public static final String eligibilityResultRoute = "eligibilityResult";
   public static final int $stable = 0;
   @NotNull
   public static final EligibilityRoutes INSTANCE = new EligibilityRoutes();

   private EligibilityRoutes() {
   }
}
