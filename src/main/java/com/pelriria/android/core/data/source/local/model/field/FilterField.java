/*
 * Declares FilterField as an Orma table entity that specializes UniqueField for Filter models. It
 * gives the base class the Filter class, the relation over FilterField rows and the relation over
 * Filter rows.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Filter;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class FilterField extends UniqueField<Filter> {

  // Constructors ===================================================================================

  public FilterField() {
  }

  /**
   * Passes a Filter id string to the UniqueField constructor.
   */
  public FilterField(@NonNull String id) {
    super(id);
  }

  public FilterField(@NonNull Filter value) {
    super(value);
  }

  // Methods ========================================================================================

  @Override
  @NonNull
  protected Class<Filter> getModelClass() {
    return Filter.class;
  }

  @NonNull
  @Override
  protected Relation getRelation(@NonNull OrmaDatabase orma) {
    // Relation over the FilterField table itself, unlike getModelRelation, which queries Filter
    // rows.
    return orma.relationOfFilterField();
  }

  @Override
  protected @NonNull Relation<Filter, ?> getModelRelation(@NonNull final OrmaDatabase orma) {
    return orma.relationOfFilter();
  }
}
