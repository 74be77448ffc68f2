/*
 * Base for matchers that take one string out of a request and require the whole string to match a
 * regular expression; subclasses supply only the extraction.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

import okhttp3.Request;

public abstract class PatternMatcher implements Matcher {

    protected final Pattern pattern;

    public PatternMatcher(final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean matches(final Request request) {
        final String subject = extractSubject(request);
        // A null subject counts as a non-match rather than an error; matches() needs the full
        // subject, so pattern "abc" rejects "xabc".
        return subject != null && pattern.matcher(subject).matches();
    }

    @Override
    public String describe(final Request request) {
        final String subject = extractSubject(request);
        return MatcherHelper.describeMismatch(pattern.pattern(), subject);
    }

    protected abstract String extractSubject(final Request request);
}
