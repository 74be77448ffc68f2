/*
 * Holds the key "resultDocument", which names the query parameter of both takePicturePattern and
 * checkDocumentPattern. It also holds two int result codes: resultOk is 0 and resultRetry is 1.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class DocumentResult {
   @NotNull
   public static final String resultDocumentKey = "resultDocument";
   public static final int resultOk = 0;
   public static final int resultRetry = 1;
   public static final int $stable = 0;
   @NotNull
   public static final DocumentResult INSTANCE = new DocumentResult();

   private DocumentResult() {
   }
}
