/*
 * Message-less DataError base for the local and remote no-data cases.
 */
package com.pelriria.android.core.data.source.common.exception;

public class NoDataError extends DataError {

    public NoDataError() {

    }
}
