/*
 * Adds one shared EMPTY instance to the inherited AbsUserIdentity state.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class UserIdentity extends AbsUserIdentity {

    public static final UserIdentity EMPTY = new UserIdentity();
}
