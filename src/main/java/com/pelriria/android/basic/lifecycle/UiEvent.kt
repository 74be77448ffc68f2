package com.pelriria.android.basic.lifecycle

/**
 * Marker of the events a screen sends to its BaseViewModel.
 */
interface UiEvent
