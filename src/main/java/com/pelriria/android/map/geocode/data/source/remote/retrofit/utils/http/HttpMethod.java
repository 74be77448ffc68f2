/*
 * Three request verbs as constants, in ordinal order POST, GET, PUT.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.http;

public enum HttpMethod {
    POST,
    GET,
    PUT
}
