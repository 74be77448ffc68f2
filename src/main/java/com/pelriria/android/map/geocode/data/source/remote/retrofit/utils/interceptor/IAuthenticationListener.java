package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface that must be implemented to retrieve the authentication token.
 */
public interface IAuthenticationListener {

  /**
   * Set the new authentication token of the user.
   *
   * @param authToken Object representing the authentication token of the user.
   */
  void setAuthToken(@NotNull String authToken);


  /**
   * Get the authentication token of the user.
   *
   * @return a String representing the current authentication token or null if we have to log in
   * the user.
   */
  @Nullable
  String getAuthToken();
}
