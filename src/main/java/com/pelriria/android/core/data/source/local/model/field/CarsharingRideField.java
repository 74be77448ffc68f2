/*
 * Binds a CarsharingRide to its own table row through the UniqueField base class. That row can be
 * built from a model element or from a unique id. This class gives the base its model type and two
 * Orma relations, one over CarsharingRide rows and one over this table.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.CarsharingRide;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class CarsharingRideField extends UniqueField<CarsharingRide> {
  /**
   * Empty constructor the schema uses when it builds a row from a cursor, before the setters fill
   * it in.
   */
  public CarsharingRideField() {
  }

  public CarsharingRideField(@NonNull CarsharingRide element) {
    super(element);
  }

  public CarsharingRideField(@NonNull String uniqueId) {
    super(uniqueId);
  }

  @Override
  @NonNull
  protected Class<CarsharingRide> getModelClass() {
    return CarsharingRide.class;
  }

  @Override
  @NonNull
  protected Relation<CarsharingRide, ?> getModelRelation(@NonNull OrmaDatabase orma) {
    return orma.relationOfCarsharingRide();
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull OrmaDatabase orma) {
    return orma.relationOfCarsharingRideField();
  }
}
