/*
 * Attaches the stored Authorization token to each outgoing request through the listener. While no
 * token is stored, it sends the request without one and saves any non-empty Authorization header
 * from the response.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(
    private val authenticationListener: IAuthenticationListener
) : Interceptor {

    private fun saveAuthorization(response: Response) {
        val auth: String? = response.headers.get("Authorization")
        // Null and empty header values are skipped, so the listener never receives a blank token.
        if (auth?.isEmpty() == false) {
            authenticationListener.setAuthToken(auth)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The token is read again for each request, and once it is set, responses are no longer
        // inspected.
        val authorization: String? = authenticationListener.authToken
        if (authorization != null) {
            builder.addHeader("Authorization", authorization)

            return chain.proceed(
                builder.build()
            )
        }

        // no authorization known yet: take it from the response
        val response: Response = chain.proceed(
            builder.build()
        )

        saveAuthorization(
            response = response
        )

        return response
    }
}
