/*
 * Base for repositories whose data comes from Retrofit calls. Subclasses implement executeCall and
 * run each call through execute, which records it so cancelInternal can cancel every call made so
 * far. fetchInternal turns remote errors into RemoteDataError, and turns a missing executeCall
 * override into NoLocalDataError. isRecoverable marks interception errors as not recoverable.
 */
package com.pelriria.android.core.data.source.repository

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.common.exception.DataError
import com.pelriria.android.core.data.source.common.exception.NoLocalDataError
import com.pelriria.android.core.data.source.common.exception.RemoteDataError
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.common.exception.InterceptionException
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError
import retrofit2.Call
import java.util.concurrent.CopyOnWriteArrayList

abstract class RestDataRepository<Result : Any>(
    pContext: Context
) : DataRepository<Result>(pContext) {
    /**
     * Copy-on-write lets cancellation iterate while a worker thread adds calls. Calls are never
     * removed here, so the list grows with each execute.
     */
    private val mCalls: MutableList<Call<*>> = CopyOnWriteArrayList()

    @CallSuper
    override fun cancelInternal(disallowInterrupt: Boolean) {
        for (pCall in mCalls) {
            pCall.cancel()
        }
    }

    @Throws(RemoteError::class)
    protected fun <T> execute(pCall: Call<T>): T? {
        mCalls.add(pCall)
        return Remote.execute(pCall)
    }

    @WorkerThread
    @Throws(DataError::class)
    override fun fetchInternal(): Result {
        try {
            return executeCall()
        }
        catch (pError: RemoteError) {
            throw RemoteDataError(pError)
        }
        catch (pError: UnsupportedOperationException) {
            Log.error(pError)
            throw NoLocalDataError()
        }
    }

    override fun isRecoverable(pError: DataError): Boolean {
        // Interception errors are never treated as recoverable, whatever the superclass decides.
        if (pError is RemoteDataError && pError.remoteError is InterceptionException) {
            return false
        }
        return super.isRecoverable(pError)
    }

    @Throws(RemoteError::class)
    protected open fun executeCall() : Result{
        throw UnsupportedOperationException("executeCall() not implemented")
     }
}
