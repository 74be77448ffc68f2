/*
 * UserIdentity is an Orma table model for a user's contact details. It can be built from any
 * UserIdentifiable and offers a shared EMPTY instance. Its save, load and delete hooks combine the
 * base class cascade with ModelHelper steps.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;

@Table
@ModelClass
public final class UserIdentity extends AbsUserIdentity {

    /**
     * One instance, created once and shared by every reference to EMPTY.
     */
    @NonNull
    public static final UserIdentity EMPTY = new UserIdentity();

    /**
     * Returns null for null input. Otherwise it returns a new identity that carries address,
     * email, first and last name, phone number and company. Every other field keeps a fresh
     * instance's default.
     */
    @Nullable
    public static UserIdentity from(@Nullable final UserIdentifiable pUser) {
        if (pUser == null) {
            return null;
        }
        final UserIdentity identity = new UserIdentity();

        identity.setAddress(pUser.getAddress());
        identity.setEmail(pUser.getEmail());
        identity.setFirstName(pUser.getFirstName());
        identity.setLastName(pUser.getLastName());
        identity.setPhoneNumber(pUser.getPhoneNumber());
        identity.setCompany(pUser.getCompany());
        return identity;
    }

    /**
     * Both the base equality and ModelHelper.equals must hold for two objects to be equal.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
            && ModelHelper.equals(this, pObject);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfUserIdentity();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The order matters here. The ModelHelper pre-save step runs before the base save and
     * onProSaveCascade runs after it, whereas load and delete call the base first.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);

    }
}
