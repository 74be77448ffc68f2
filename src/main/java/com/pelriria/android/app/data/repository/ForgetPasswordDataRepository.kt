package com.pelriria.android.app.data.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.ForgetPasswordRepository
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.source.remote.model.ResetPassword
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI

class ForgetPasswordDataRepository(
        val api: RootAPI,
) : ForgetPasswordRepository, RetrofitDataSource {

    override fun requestPassword(email: String, media: Media?): Result<Boolean> {
        // The body always sends a null selfie whatever media is given, and any successful
        // response maps to true.
        return request(
                call = api.forgot(
                        ResetPassword(email, null)
                ),
                transform = { true },
                defaultValue = Unit
        )
    }

}
