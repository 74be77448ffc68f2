/*
 * Reads the numeric code from remote errors and treats only ServerError as carrying one.
 */
package com.pelriria.android.core;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.common.exception.ServerError;

public final class Errors
{
	private Errors()
	{
		// Nothing
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Public methods
	///////////////////////////////////////////////////////////////////////////////////////////////

	public static int getErrorCode(@Nullable final RemoteError pRemoteError)
		throws IllegalArgumentException
	{
		// Filter on server error only
		if (pRemoteError instanceof ServerError) {
			return ((ServerError) pRemoteError).getCode();
		}
		// A null or non-server error yields -1.
		return -1;
	}

	public static boolean hasErrorCode(@Nullable final RemoteError pRemoteError, final int pCode)
	{
		// A null or non-server error gives false for every pCode, so unlike getErrorCode, a check
		// for -1 does not match it.
		return pRemoteError != null && pRemoteError instanceof ServerError
			&& ((ServerError) pRemoteError).getCode() == pCode;
	}
}
