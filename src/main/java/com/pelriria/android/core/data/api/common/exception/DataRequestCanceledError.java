package com.pelriria.android.core.data.api.common.exception;

/**
 * Erreur remontée lorsqu'une requête est annulée.
 */
public class DataRequestCanceledError extends DataError {
}
