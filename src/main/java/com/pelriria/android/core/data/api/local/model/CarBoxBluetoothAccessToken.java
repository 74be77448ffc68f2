/*
 * Persistable model holding two nullable strings, a token and a session key, which Orma stores as
 * table columns and Gson reads and writes under the JSON keys "token" and "sessionKey". The save,
 * delete and load cascades each combine the Model superclass step with a ModelHelper call in a
 * fixed order. Equality needs both the superclass check and ModelHelper.equals to agree.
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

@Table
@ModelClass
public final class CarBoxBluetoothAccessToken extends Model
{
	@Expose
	@SerializedName("token")
	@Column
	@Nullable
	protected String mToken;

	protected static final String MEMBER_TOKEN = "token";

	@Expose
	@SerializedName("sessionKey")
	@Column
	@Nullable
	protected String mSessionKey;

	/**
	 * Same role as MEMBER_TOKEN for the session key; it matches the `sessionKey` key used in the
	 * relation's upsert.
	 */
	protected static final String MEMBER_SESSIONKEY = "sessionKey";

	@Override
	@NonNull
	protected Relation getRelation(@NonNull final OrmaDatabase pDatabase)
	{
		return pDatabase.relationOfCarBoxBluetoothAccessToken();
	}

	@Override
	protected void onSaveCascade(@NonNull OrmaDatabase pDatabase)
	{
		// Order matters: onPreSaveCascade runs before the superclass cascade and onProSaveCascade
		// after it, so moving either call changes what state it sees.
		ModelHelper.onPreSaveCascade(pDatabase, this);

		super.onSaveCascade(pDatabase);

		ModelHelper.onProSaveCascade(pDatabase, this);
	}

	@Override
	protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase)
	{
		// Here the superclass runs first and ModelHelper second, the reverse of the pre-save step.
		super.onDeleteCascade(pDatabase);

		ModelHelper.onDeleteCascade(pDatabase, this);
	}

	@Override
	protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase)
	{
		super.onLoadCascade(pDatabase);

		ModelHelper.onLoadCascade(pDatabase, this);
	}

	@Override
	public boolean equals(@Nullable final Object pObject)
	{
		// The && short-circuits, so ModelHelper.equals is only consulted once the superclass
		// already reports equality.
		return super.equals(pObject) && ModelHelper.equals(this, pObject);
	}

	@Nullable
	@Getter(MEMBER_TOKEN)
	public String getToken()
	{
		return mToken;
	}

	@Setter(MEMBER_TOKEN)
	public void setToken(@Nullable final String pToken)
	{
		mToken = pToken;
	}

	@Nullable
	@Getter(MEMBER_SESSIONKEY)
	public String getSessionKey()
	{
		return mSessionKey;
	}

	@Setter(MEMBER_SESSIONKEY)
	public void setSessionKey(@Nullable final String pSessionKey)
	{
		mSessionKey = pSessionKey;
	}
}
