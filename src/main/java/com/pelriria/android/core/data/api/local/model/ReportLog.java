/*
 * Persisted model of a report log entry holding a date, a status and a token, which Gson maps to
 * JSON and Orma maps to table columns. Load, save and delete cascades are delegated to ModelHelper
 * around the base Model steps. Entries order by date, ascending, with undated entries last.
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
public final class ReportLog extends Model implements Comparable<ReportLog> {
  protected static final String MEMBER_DATE = "date";
  protected static final String MEMBER_STATUS = "status";
  protected static final String MEMBER_TOKEN = "token";

  @Expose
  @SerializedName(MEMBER_DATE)
  @Nullable
  @Column
  protected java.util.Date mDate;

  @Expose
  @SerializedName(MEMBER_STATUS)
  @Nullable
  @Column
  protected String mStatus;

  @Expose
  @SerializedName(MEMBER_TOKEN)
  @Nullable
  @Column
  protected String mToken;

  @Override
  public boolean equals(@Nullable final Object pObject) {
    // Both checks must pass: the base Model equality, and then ModelHelper's comparison of this
    // object with the argument.
    return super.equals(pObject) && ModelHelper.equals(this, pObject);
  }

  @Nullable
  @Getter(MEMBER_DATE)
  public java.util.Date getDate() {
    return mDate;
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    // Supplies the ReportLog relation that the base Model uses for this table.
    return pDatabase.relationOfReportLog();
  }

  @Nullable
  @Getter(MEMBER_STATUS)
  public String getStatus() {
    return mStatus;
  }

  @Nullable
  @Getter(MEMBER_TOKEN)
  public String getToken() {
    return mToken;
  }

  @Override
  protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onDeleteCascade(pDatabase);
    ModelHelper.onDeleteCascade(pDatabase, this);
  }

  @Override
  protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onLoadCascade(pDatabase);
    ModelHelper.onLoadCascade(pDatabase, this);
  }

  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
    // Order matters: the ModelHelper pre-save step runs before the base save cascade, and the post
    // step runs after it.
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  @Setter(MEMBER_DATE)
  public void setDate(@Nullable final java.util.Date pDate) {
    mDate = pDate;
  }

  @Setter(MEMBER_STATUS)
  public void setStatus(@Nullable final String pStatus) {
    mStatus = pStatus;
  }

  @Setter(MEMBER_TOKEN)
  public void setToken(@Nullable final String pToken) {
    mToken = pToken;
  }

  @Override
  public int compareTo(ReportLog aux) {
    // Null dates sort after real dates. A null date against a set date gives 1, a set date against
    // a null date gives -1, and two nulls give 0. Otherwise Date.compareTo gives chronological
    // order.
    final java.util.Date thisDate = this.getDate();
    final java.util.Date auxDate = aux.getDate();
    if (thisDate == null) {
      return auxDate == null ? 0 : 1;
    }
    if (auxDate == null) {
      return -1;
    }
    return thisDate.compareTo(auxDate);
  }
}
