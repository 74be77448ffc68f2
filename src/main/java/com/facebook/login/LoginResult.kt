package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Login Authentication result to return to the callback
 *
 * @param accessToken The access token of the user that logged in.
 * @param authenticationToken The authentication token of the user that logged in, or null
 * (the default)
 * @param recentlyGrantedPermissions Permissions requested and granted.
 * @param recentlyDeniedPermissions Permissions requested and not granted.
 */
data class LoginResult @JvmOverloads constructor(
        val accessToken: AccessToken,
        val authenticationToken: AuthenticationToken? = null,
        val recentlyGrantedPermissions: Set<String>,
        val recentlyDeniedPermissions: Set<String>
)
