// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {
    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
