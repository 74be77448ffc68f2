package com.pelriria.android.core.data.api.common.exception;

/**
 * Correspond à l'ensemble des exceptions qui peuvent être remontées
 * dans le cas où il n'y a pas de données.
 *
 * @see NoLocalDataError
 * @see NoRemoteDataError
 */
public class NoDataError extends DataError {
}
