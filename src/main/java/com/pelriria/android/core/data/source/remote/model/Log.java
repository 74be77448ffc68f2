/*
 * Describes one log entry exchanged with the remote API: a topic, a level, a message text, the
 * sending user, a list of recipients each with its own read flag, an optional payload and a
 * ModelHolder reference. Identity fields come from UniqueModel. Every member is a plain getter or
 * setter over a Gson-mapped field, with no checks on the values.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Log extends UniqueModel {

    /**
     * Known value for mTopic.
     */
    public static final String TOPIC_TRAVEL_ALERT = "travel-alert";

    /**
     * Known values for mLevel; the field itself is a free string, so any other value is stored as
     * given.
     */
    public static final String LEVEL_DEBUG = "debug";
    public static final String LEVEL_WARN = "warn";
    public static final String LEVEL_ERROR = "error";

    protected static final String MEMBER_TOPIC = "topic";
    protected static final String MEMBER_LEVEL = "level";
    protected static final String MEMBER_MESSAGE = "message";
    protected static final String MEMBER_SENDER = "sender";
    protected static final String MEMBER_RECIPIENTS = "recipients";
    protected static final String MEMBER_DATA = "data";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";

    @SerializedName(MEMBER_TOPIC)
    @Expose
    @Nullable
    protected String mTopic;

    @SerializedName(MEMBER_LEVEL)
    @Expose
    @Nullable
    protected String mLevel;

    @SerializedName(MEMBER_MESSAGE)
    @Expose
    @Nullable
    protected String mMessage;

    @SerializedName(MEMBER_SENDER)
    @Expose
    @Nullable
    protected UserIdentity mSender;

    /**
     * Starts as an empty list, so an entry built in code, or read from JSON that has no
     * "recipients" member, already has a list to add to.
     */
    @SerializedName(MEMBER_RECIPIENTS)
    @Expose
    @NonNull
    protected List<LogRecipient> mRecipients = new ArrayList<>();

    /**
     * When Gson is set to honour Expose, this payload is written to JSON but skipped on reading,
     * so a parsed Log keeps mData null.
     */
    @SerializedName(MEMBER_DATA)
    @Expose(deserialize = false)
    @Nullable
    protected Serializable mData;

    @SerializedName(MEMBER_MODELHOLDER)
    @Expose
    @Nullable
    protected ModelHolder mModelHolder;

    @Nullable
    public String getTopic() {
        return mTopic;
    }

    @Nullable
    public String getLevel() {
        return mLevel;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public UserIdentity getSender() {
        return mSender;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * entry's recipients.
     */
    @NonNull
    public List<LogRecipient> getRecipients() {
        return mRecipients;
    }

    @Nullable
    public Serializable getData() {
        return mData;
    }

    @Nullable
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    public void setTopic(@Nullable String topic) {
        mTopic = topic;
    }

    public void setLevel(@Nullable String level) {
        mLevel = level;
    }

    public void setMessage(@Nullable String message) {
        mMessage = message;
    }

    public void setSender(@Nullable UserIdentity sender) {
        mSender = sender;
    }

    /**
     * Keeps the passed list reference, so later changes to that list show up in this entry.
     */
    public void setRecipients(@NonNull List<LogRecipient> recipients) {
        mRecipients = recipients;
    }

    public void setData(@Nullable Serializable data) {
        mData = data;
    }

    public void setModelHolder(@Nullable ModelHolder modelHolder) {
        mModelHolder = modelHolder;
    }

}
