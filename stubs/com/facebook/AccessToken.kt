// Stand-in for com.facebook.AccessToken (Facebook SDK; the served SDK clashes with the tree's own
// com.facebook files): the token of a Facebook login and the current one.
package com.facebook

class AccessToken(
    val token: String,
    val applicationId: String,
    val userId: String
) {
    companion object {
        @JvmStatic
        var currentAccessToken: AccessToken? = null
    }
}
