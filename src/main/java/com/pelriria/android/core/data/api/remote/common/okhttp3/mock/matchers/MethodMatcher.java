/*
 * Matches a request when its HTTP method equals the stored one ignoring case, so new
 * MethodMatcher("get") accepts a GET request; describe reports both methods in the shared
 * expected/actual format.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import okhttp3.Request;

public class MethodMatcher implements Matcher {

    private final String method;

    public MethodMatcher(final String method) {
        this.method = method;
    }

    @Override
    public boolean matches(final Request request) {
        return method.equalsIgnoreCase(request.method());
    }

    @Override
    public String describe(final Request request) {
        return MatcherHelper.describeMismatch(method, request.method());
    }

    @Override
    public String toString() {
        return "method(" + method + ")";
    }
}
