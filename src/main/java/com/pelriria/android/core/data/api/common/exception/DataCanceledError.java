/*
 * DataError subclass that adds no fields and is built with the no-message constructor.
 */
package com.pelriria.android.core.data.api.common.exception;

public class DataCanceledError extends DataError {
}
