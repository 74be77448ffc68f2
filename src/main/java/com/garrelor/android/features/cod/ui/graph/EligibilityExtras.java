/*
 * Holds five argument keys: four for salary incomes, other incomes, loans and rent expenses, and
 * other expenses, plus fleetId. No route pattern in these files contains them as placeholders.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class EligibilityExtras {
   @NotNull
   public static final String salaryIncomesKey = "salaryIncomes";
   @NotNull
   public static final String otherIncomesKey = "otherIncomes";
   @NotNull
   public static final String loansRentExpensesKey = "loansRentExpenses";
   @NotNull
   public static final String otherExpensesKey = "otherExpenses";
   /**
    * Has the same value, "fleetId", as ConfigurationExtra.fleetIdKey and
    * VehicleOffersExtra.fleetIdKey, so changing it here alone makes them differ.
    */
   @NotNull
   public static final String fleetIdKey = "fleetId";
   public static final int $stable = 0;
   @NotNull
   public static final EligibilityExtras INSTANCE = new EligibilityExtras();

   private EligibilityExtras() {
   }
}
