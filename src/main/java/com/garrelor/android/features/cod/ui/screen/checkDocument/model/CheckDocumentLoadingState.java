/*
 * Lists three loading states as plain enum constants: None, Loading and Finished.
 */
package com.garrelor.android.features.cod.ui.screen.checkDocument.model;

public enum CheckDocumentLoadingState {
    None,
    Loading,
    Finished
}
