/*
 * Three policy values that Data.get passes through to the repository's get.
 */
package com.pelriria.android.core.data.source.common;

public enum FetchPolicy {

    DISALLOW,

    ALLOW,

    FORCE
}
