/*
 * Stores one piece of equipment, with a highlight flag, a name and a picture, as both an Orma
 * table row and a Gson-serialized object. Each field's JSON key and its Orma accessor name come
 * from the same constant. The load, delete and save hooks call the Model base class and then
 * ModelHelper, in a fixed order for each hook. The picture is held as a MediaField column, and
 * getPicture and setPicture convert between it and a Media through UniqueField.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.model.common.IName;

/**
 * Final Orma table entity whose persistence hooks extend those of Model; IName makes getName and
 * setName the naming contract.
 */
@SuppressWarnings("unused")
@ModelClass
@Table
public final class Equipment
    extends Model
    implements IName
{
  //============================================================
  //============================================================
  // [STATIC] Fields
  //============================================================
  protected static final String MEMBER_HIGHLIGHT = "highlight";
  protected static final String MEMBER_NAME      = "name";
  protected static final String MEMBER_PICTURE   = "picture";

  //============================================================
  //============================================================
  // [MEMBER] Fields
  //============================================================
  @SerializedName(MEMBER_HIGHLIGHT)
  @Expose
  @Nullable
  @Column
  protected Boolean mHighlight;

  /**
   * The nullable name is also what toString returns.
   */
  @SerializedName(MEMBER_NAME)
  @Expose
  @Nullable
  @Column
  protected String  mName;

  /**
   * The field name differs from its key: both JSON and the column accessors use "picture", which
   * is also the column that DriverInfo_Updater writes for its own picture.
   */
  @SerializedName(MEMBER_PICTURE)
  @Expose
  @CascadeUnique
  @Nullable
  @Column
  protected MediaField mPictureField;

  //============================================================
  //============================================================
  // [MEMBER] Methods
  //============================================================
  //=====================================================================================
  //=====================================================================================
  // Override(s)
  //=====================================================================================
  @NonNull
  @Override
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase)
  {
    // Returns the Equipment-specific relation from the database for the base class hooks to work
    // with.
    return pDatabase.relationOfEquipment();
  }

  //=====================================================================================
  //=====================================================================================
  // Override(s)
  //=====================================================================================
  //------------------------------------------------------------
  // Object
  //------------------------------------------------------------
  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(@Nullable final Object pObject)
  {
    // Both the base equality and ModelHelper's check must hold, so objects count as equal only
    // when both tests pass.
    return super.equals(pObject) && ModelHelper.equals(this, pObject);
  }

  @Override
  public String toString()
  {
    // Returns the name, which may be null.
    return getName();
  }

  //------------------------------------------------------------
  // Model
  //------------------------------------------------------------
  @Override
  protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase)
  {
    // The base class loads first, and ModelHelper then runs its cascade load on this equipment.
    super.onLoadCascade(pDatabase);

    ModelHelper.onLoadCascade(pDatabase, this);
  }

  @Override
  protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase)
  {
    // Delete follows the same order: the base class first, then ModelHelper.
    super.onDeleteCascade(pDatabase);

    ModelHelper.onDeleteCascade(pDatabase, this);
  }

  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase)
  {
    // ModelHelper runs on both sides of the base save, once before it and once after it, so each
    // of its steps keeps its place relative to the base save.
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  //------------------------------------------------------------
  // IName
  //------------------------------------------------------------
  @Override
  @Nullable
  @Getter(MEMBER_NAME)
  public String getName()
  {
    return mName;
  }

  @Override
  @Setter(MEMBER_NAME)
  public void setName(@Nullable final String pName)
  {
    mName = pName;
  }

  //=====================================================================================
  //=====================================================================================
  // Method(s)
  //=====================================================================================
  @Nullable
  @Getter(MEMBER_HIGHLIGHT)
  public Boolean getHighlight()
  {
    // An unset highlight reads as false, so this getter never returns null.
    return (mHighlight == null) ? false:(mHighlight);
  }

  @Setter(MEMBER_HIGHLIGHT)
  public void setHighlight(@Nullable final Boolean pHighlight)
  {
    mHighlight = pHighlight;
  }

  //=====================================================================================
  //=====================================================================================
  // [STATIC] Method(s)
  //=====================================================================================
  public static boolean isHighlighted(@Nullable final Equipment pEquipment)
  {
    // A null equipment counts as not highlighted, and Boolean.TRUE.equals avoids unboxing the
    // flag.
    return (pEquipment != null && Boolean.TRUE.equals(pEquipment.getHighlight()));
  }

  //=====================================================================================
  //=====================================================================================
  // Getter(s) & Setter(s)
  //=====================================================================================
  @Nullable
  public Media getPicture()
  {
    // Reads the value held by the MediaField through UniqueField and casts it to Media.
    return (Media) UniqueField.get(mPictureField);
  }

  public void setPicture(@Nullable final Media pPicture)
  {
    // Each call wraps the picture in a new MediaField through UniqueField.set and replaces the
    // current field with the result.
    mPictureField = UniqueField.set(new MediaField(), pPicture);
  }

  @Nullable
  @Getter(MEMBER_PICTURE)
  public MediaField getPictureField()
  {
    // Raw accessor that Orma uses for the picture column, returning the MediaField without
    // unwrapping it.
    return mPictureField;
  }

  @Setter(MEMBER_PICTURE)
  public void setPictureField(@Nullable final MediaField pPictureField)
  {
    // Replaces the MediaField directly, bypassing the wrapping that setPicture does.
    mPictureField = pPictureField;
  }
}
