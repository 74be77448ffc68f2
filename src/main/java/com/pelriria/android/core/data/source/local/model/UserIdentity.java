/*
 * Declares the UserIdentity table model and a factory that fills one from any UserIdentifiable.
 * The delete, load and save cascade hooks wrap the inherited ones with ModelHelper calls. Equality
 * needs both the inherited check and a ModelHelper check.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;

@ModelClass
@Table()
public final class UserIdentity
        extends AbsUserIdentity
{
    /* * * * * * * * * *  C O M P A N I O N  * * * * * * * * * */

    public static final UserIdentity EMPTY = new UserIdentity();

    /**
     * Returns null for null input. Otherwise a new instance gets the six contact fields copied
     * through their setters, and every other field stays as a new instance has it.
     */
    @Nullable
    public static UserIdentity from(@Nullable final UserIdentifiable ref) {
        if (ref == null) {
            return null;
        }

        final UserIdentity userIdentity = new UserIdentity();
        userIdentity.setAddress(ref.getAddress());
        userIdentity.setEmail(ref.getEmail());
        userIdentity.setFirstName(ref.getFirstName());
        userIdentity.setLastName(ref.getLastName());
        userIdentity.setPhoneNumber(ref.getPhoneNumber());
        userIdentity.setCompany(ref.getCompany());
        return userIdentity;
    }

    /* * * * * * * *  U S E R   C A S C A D E  * * * * * * * * */

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // ModelHelper runs both before and after the inherited save cascade, so it can act on
        // either side of it.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both checks must hold. ModelHelper.equals runs only when super.equals has already
        // passed.
        return super.equals(obj)
            && ModelHelper.equals(this, obj);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfUserIdentity();
    }
}
