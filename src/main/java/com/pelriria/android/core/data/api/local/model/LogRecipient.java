/*
 * Maps a log recipient to a database table and to JSON. The recipient carries the user identity
 * fields of its parent class plus a nullable read flag. The make method copies identity fields
 * from a User. The cascade hooks and equals combine the parent class's behaviour with ModelHelper
 * calls.
 */
package com.pelriria.android.core.data.api.local.model;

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
    /**
     * One key shared by the JSON name and the Orma getter and setter, so all three refer to the
     * same member.
     */
    protected static final String MEMBER_READ = "read";

    @Expose
    @SerializedName(MEMBER_READ)
    @Column
    @Nullable
    protected Boolean mRead;

    /**
     * Returns null for a null user. Otherwise it copies email, first and last name, language and
     * company. The read flag stays null.
     */
    @Nullable
    public static LogRecipient make(@Nullable final User pUser)
    {
        if( pUser == null )
        {
            return null;
        }
        final LogRecipient pRecipient = new LogRecipient();

        pRecipient.setEmail(pUser.getEmail());
        pRecipient.setFirstName(pUser.getFirstName());
        pRecipient.setLastName(pUser.getLastName());
        pRecipient.setLanguage(pUser.getLanguage());
        pRecipient.setCompany(pUser.getCompany());

        return pRecipient;
    }

    @Override
    public boolean equals( @Nullable final Object pObject )
    {
        // Both checks must pass; a false result from super stops the ModelHelper comparison from
        // running.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    /**
     * @see LogRecipient#mRead
     */
    @Getter(MEMBER_READ)
    @Nullable
    public Boolean getRead()
    {
        return mRead;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase)
    {
        return pDatabase.relationOfLogRecipient();
    }

    @Override
    protected void onDeleteCascade(final @NonNull OrmaDatabase pDatabase) {
        // The parent's cascade runs before the recipient-specific one; the load hook below keeps
        // the same order.
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(final @NonNull OrmaDatabase pDatabase) {
        // Save is split around the parent's cascade: ModelHelper's pre-save step runs first and
        // its post-save step last.
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * @see LogRecipient#mRead
     */
    @Setter(MEMBER_READ)
    public void setRead(@Nullable final Boolean pRead)
    {
        this.mRead = pRead;
    }
}
