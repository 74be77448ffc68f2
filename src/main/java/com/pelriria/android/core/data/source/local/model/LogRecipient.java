/*
 * The recipient record for a log: the user identity fields inherited from AbsUserIdentity plus a
 * nullable read flag. It is stored through Orma and exposed to JSON through Gson. make copies a
 * User's identity fields into a new recipient. The cascade hooks and equals follow the same
 * pattern as Log, delegating to the superclass and ModelHelper.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class LogRecipient extends AbsUserIdentity {
    // region Variables

    protected static final String MEMBER_READ = "read";
    /**
     * The boxed Boolean gives three states: null when the flag was never set, plus true and false.
     */
    @Expose
    @SerializedName(MEMBER_READ)
    @Nullable
    @Column
    protected Boolean mRead;

    // endregion Variables

    @Nullable
    @Getter(MEMBER_READ)
    public Boolean getRead() {
        return mRead;
    }

    @Setter(MEMBER_READ)
    public void setRead(@Nullable Boolean read) {
        mRead = read;
    }

    // region convenience methods

    @Nullable
    public static LogRecipient make(@Nullable final User recipient) {
        // A null user yields null rather than an empty recipient, which is why the result is
        // @Nullable.
        if (null == recipient) {
            return null;
        }
        // Only the email, first and last name, language and company are copied. mRead stays null,
        // and no id is set here.
        final LogRecipient logRecipient = new LogRecipient();
        logRecipient.setEmail(recipient.getEmail());
        logRecipient.setFirstName(recipient.getFirstName());
        logRecipient.setLastName(recipient.getLastName());
        logRecipient.setLanguage(recipient.getLanguage());
        logRecipient.setCompany(recipient.getCompany());
        return logRecipient;
    }

    // endregion convenience methods

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // The helper's pre-save and post-save steps bracket the superclass save, running before
        // and after this row is written.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfLogRecipient();
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        return super.equals(object) && ModelHelper.equals(this, object);
    }
}
