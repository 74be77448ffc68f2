/*
 * Matches a request when the value of one named header fully matches a regular expression; null
 * handling and the mismatch text come from the pattern-matching base class.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

import okhttp3.Request;

public class HeaderMatcher extends PatternMatcher {

    private final String header;

    public HeaderMatcher(final String header, final Pattern pattern) {
        super(pattern);
        this.header = header;
    }

    @Override
    protected String extractSubject(final Request request) {
        // A missing header yields null, which the base class treats as no match.
        return request.header(header);
    }

    @Override
    public String toString() {
        return "header(" + header + "~=" + pattern.pattern() + ")";
    }
}
