/*
 * Decides whether an OkHttp request fits one rule, and explains why it does not.
 */
package com.pelriria.android.core.data.source.remote.common.okhttp3.mock.matchers;

import okhttp3.Request;

public interface Matcher {
    boolean matches(Request request);
    String failReason(Request request);
}
