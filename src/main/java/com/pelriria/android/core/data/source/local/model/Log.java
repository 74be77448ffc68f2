/*
 * A log entry that is both stored and serialized to JSON. Each field carries Gson annotations for
 * its JSON key, and the fields marked @Column are also Orma columns. The MEMBER_ constants are
 * shared between @SerializedName and the @Getter/@Setter bindings, so the JSON key and the
 * accessor binding use one name. The sender, model holder and recipients are handled by the
 * cascade hooks, which call the superclass and ModelHelper around loads, saves and deletes.
 * getRelation ties instances to Orma's Log relation, and equals requires both the superclass check
 * and ModelHelper's comparison.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.relationship.LogAndLogRecipient;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Log extends UniqueModel {
    // region Constantes

    public static final String LEVEL_DEBUG = "debug";
    /**
     * Together with LEVEL_DEBUG, these are the level values. mLevel is a plain nullable string, so
     * nothing in this class limits it to these constants.
     */
    public static final String LEVEL_WARN  = "warn";
    public static final String LEVEL_ERROR = "error";

    /**
     * A topic value for mTopic, which likewise accepts any string or null.
     */
    public static final String TOPIC_TRAVEL_ALERT  = "travel-alert";

    // endregion Constantes

    // region Variables

    protected static final String MEMBER_LEVEL = "level";
    @Expose
    @SerializedName(MEMBER_LEVEL)
    @Nullable
    @Column
    protected String mLevel;

    protected static final String MEMBER_SENDER = "sender";

    @Cascade
    @Expose
    @SerializedName(MEMBER_SENDER)
    @Nullable
    @Column
    protected UserIdentity mSender;

    protected static final String MEMBER_TOPIC = "topic";
    @Expose
    @SerializedName(MEMBER_TOPIC)
    @Nullable
    @Column
    protected String mTopic;

    protected static final String MEMBER_MESSAGE = "message";
    @Expose
    @SerializedName(MEMBER_MESSAGE)
    @Nullable
    @Column
    protected String mMessage;

    protected static final String MEMBER_DATA = "data";
    @Expose(deserialize = false)
    @SerializedName(MEMBER_DATA)
    @Nullable
    protected Model mData;

    protected static final String MEMBER_MODELHOLDER = "modelHolder";

    @Cascade
    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Nullable
    @Column
    protected ModelHolder mModelHolder;

    protected static final String MEMBER_RECIPIENTS = "recipients";

    @CascadeList(LogAndLogRecipient.class)
    @Expose
    @SerializedName(MEMBER_RECIPIENTS)
    @NonNull
    protected List<LogRecipient> mRecipients = new ArrayList<>();

    // endregion Variables

    @Nullable
    @Getter(MEMBER_LEVEL)
    public String getLevel() {
        return mLevel;
    }

    @Setter(MEMBER_LEVEL)
    public void setLevel(@Nullable String level) {
        mLevel = level;
    }

    @Nullable
    @Getter(MEMBER_SENDER)
    public UserIdentity getSender() {
        return mSender;
    }

    @Setter(MEMBER_SENDER)
    public void setSender(@Nullable UserIdentity sender) {
        mSender = sender;
    }

    @Nullable
    @Getter(MEMBER_TOPIC)
    public String getTopic() {
        return mTopic;
    }

    @Setter(MEMBER_TOPIC)
    public void setTopic(@Nullable String topic) {
        mTopic = topic;
    }

    @Nullable
    @Getter(MEMBER_MESSAGE)
    public String getMessage() {
        return mMessage;
    }

    @Setter(MEMBER_MESSAGE)
    public void setMessage(@Nullable String message) {
        mMessage = message;
    }

    @Nullable
    public Model getData() {
        return mData;
    }

    public void setData(@Nullable final Model data) {
        mData = data;
    }

    @Nullable
    @Getter(MEMBER_MODELHOLDER)
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    @Setter(MEMBER_MODELHOLDER)
    public void setModelHolder(@Nullable ModelHolder modelHolder) {
        mModelHolder = modelHolder;
    }

    /**
     * Returns the live list rather than a copy, so a caller's additions or removals change this
     * log's recipients directly.
     */
    @NonNull
    public List<LogRecipient> getRecipients() {
        return mRecipients;
    }

    public void setRecipients(@NonNull List<LogRecipient> recipients) {
        mRecipients = recipients;
    }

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
        // The order matters: ModelHelper's pre-save step runs before the superclass writes this
        // row, and its post-save step runs after, so helper work can fall on either side of the
        // write.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfLog();
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        // Both checks must hold; a match in the superclass alone does not make two logs equal.
        return super.equals(object) && ModelHelper.equals(this, object);
    }
}
