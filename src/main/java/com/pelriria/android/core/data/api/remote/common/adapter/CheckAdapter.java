/*
 * Gson adapter for Check references that plugs CheckField into UniqueFieldAdapter: JSON read as a
 * string id becomes an id-only CheckField, and anything else is parsed as a Check and wrapped.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.Check;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.field.CheckField;

public class CheckAdapter extends UniqueFieldAdapter<Check> {
    public CheckAdapter() {
        super(Check.class);
    }

    @Override
    protected UniqueField<Check> createFieldFromId(@NonNull final String pId) {
        return new CheckField(pId);
    }

    @Override
    protected UniqueField<Check> createFieldFromModel(@NonNull final Check pModel) {
        return new CheckField(pModel);
    }
}
