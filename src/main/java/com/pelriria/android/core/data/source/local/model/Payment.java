/*
 * Adds no fields of its own to AbsPayment. It joins the database cascade hooks with ModelHelper
 * and names relationOfPayment as its table accessor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public class Payment extends AbsPayment {

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // The helper's pre step runs before the inherited save cascade and its post step after it.
        // Moving these calls changes what state each one sees.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfPayment();
    }
}
