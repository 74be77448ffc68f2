/*
 * Holds one HTTP method name and tests requests against it; on a mismatch it reports the stored
 * and actual methods through MatcherHelper.reason.
 */
package com.pelriria.android.core.data.source.remote.common.okhttp3.mock.matchers;

import okhttp3.Request;

/**
 * Compares the stored value with request.method(), ignoring case.
 */
public class MethodMatcher implements Matcher {
    private final String method;

    public MethodMatcher(String method) {
        this.method = method;
    }

    @Override
    public boolean matches(Request request) {
        // Example: a stored "post" accepts a request whose method is POST.
        return method.equalsIgnoreCase(request.method());
    }

    @Override
    public String failReason(Request request) {
        return MatcherHelper.reason(method, request.method());
    }

    @Override
    public String toString() {
        return "method(" + method + ")";
    }
}
