/*
 * Supplies UserField objects through the Factory interface, and each create() call returns a new
 * instance.
 */
package com.pelriria.android.core.data.source.local.model.field.common;

import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.source.local.model.field.UserField;

public class UserFieldFactory implements Factory<UserField> {
    @Override
    public UserField create() {
        return new UserField();
    }
}
