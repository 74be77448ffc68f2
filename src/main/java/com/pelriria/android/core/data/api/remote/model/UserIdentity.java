/*
 * Concrete identity type with a shared EMPTY instance built by the no-argument constructor.
 */
package com.pelriria.android.core.data.api.remote.model;

public final class UserIdentity extends AbsUserIdentity {

    public final static UserIdentity EMPTY = new UserIdentity();

    public UserIdentity() {
        super();
    }
}
