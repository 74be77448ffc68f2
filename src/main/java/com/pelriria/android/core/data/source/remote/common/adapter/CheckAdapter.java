/*
 * Gson reads and writes Check references through the shared UniqueFieldAdapter logic. A bare id
 * string becomes a CheckField holding only that id. A full JSON object becomes a CheckField
 * wrapping the parsed Check.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.Check;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.field.CheckField;

public class CheckAdapter extends UniqueFieldAdapter<Check> {

    public CheckAdapter() {
        super(Check.class);
    }

    @Override
    protected UniqueField<Check> getInstance(@NonNull final String uniqueId) {
        return new CheckField(uniqueId);
    }

    @Override
    protected UniqueField<Check> getInstance(@NonNull final Check model) {
        return new CheckField(model);
    }
}
