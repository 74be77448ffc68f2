// Stand-in for com.facebook.AuthenticationToken (Facebook SDK; the served SDK clashes with the
// tree's own com.facebook files): the OpenID token of a Facebook login and the current one.
package com.facebook

class AuthenticationToken(val token: String) {
    companion object {
        @JvmStatic
        var currentAuthenticationToken: AuthenticationToken? = null
    }
}
