/*
 * Six loading states: None, a simple load, a PDF load error, and three form-loading stages.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch.model;

public enum GetInTouchLoadingState {
    None,
    SimpleLoading,
    ErrorLoadingPdf,
    LoadingForms,
    LoadingFormsUsa,
    LoadingFormsSuccess
}
