package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import okhttp3.Request;

/**
 * Behavior for matchers of {@link Request}.
 */
public interface Matcher {

    /**
     * Return whether the given request matches the delegate matcher
     *
     * @param request The {@link Request} instance
     * @return <tt>true</tt> if the request matches, <tt>false</tt> otherwise.
     */
    boolean matches(final Request request);

    /**
     * Describes why the delegate matcher failed to match the given request.
     *
     * @param request The {@link Request} instance
     * @return A description of why the request does not match the delegate matcher.
     */
    String describe(final Request request);
}
