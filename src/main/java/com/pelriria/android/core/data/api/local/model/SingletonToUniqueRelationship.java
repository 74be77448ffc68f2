/*
 * Abstract base for relationship rows whose two string ids are stored in the columns model1 and
 * model2 and reach the mapper through annotated getters and setters.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

@SuppressWarnings("NullableProblems")
public abstract class SingletonToUniqueRelationship<S extends ServiceSingleton, M extends UniqueField>
extends AbsRelationship<String, String, S, M> {

	@Nullable
	@Column("model1")
	protected String mId1;

	@Nullable
	@Column("model2")
	protected String mId2;

	public SingletonToUniqueRelationship() {
		super();
	}

	/**
	 * Gives the parent the fixed string "singleton" as the first id and pRemoteId2 as the second.
	 */
	public SingletonToUniqueRelationship(@NonNull final String pRemoteId1,
	                                     @NonNull final String pRemoteId2) {
		super("singleton", pRemoteId2);
	}

	/**
	 * Both getters return null while no id has been set, even though the setters accept only
	 * non-null ids.
	 */
	@Override
	@Nullable
	@Getter("model1")
	public String getId1() {
		return mId1;
	}

	@Override
	@Nullable
	@Getter("model2")
	public String getId2() {
		return mId2;
	}

	@Override
	@Setter("model1")
	public void setId1(@NonNull final String pId) {
		mId1 = pId;
	}

	@Override
	@Setter("model2")
	public void setId2(@NonNull final String pId) {
		mId2 = pId;
	}
}
