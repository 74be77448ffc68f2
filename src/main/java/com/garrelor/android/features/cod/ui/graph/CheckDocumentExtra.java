/*
 * Holds the argument key "path", which fills the {path} placeholder of
 * SubscriptionRouteComplete.checkDocumentPattern. The private constructor leaves INSTANCE as its
 * only object.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class CheckDocumentExtra {
   @NotNull
   public static final String pathKey = "path";
   public static final int $stable = 0;
   @NotNull
   public static final CheckDocumentExtra INSTANCE = new CheckDocumentExtra();

   private CheckDocumentExtra() {
   }
}
