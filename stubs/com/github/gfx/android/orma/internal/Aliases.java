// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Gives each table reached from a root schema (the root itself and every joined association) a
 * short alias of its own, so joined queries can name columns without ambiguity.
 */
public class Aliases {
    private final Map<ColumnPath, String> aliases = new HashMap<>();

    private final Set<String> used = new HashSet<>();

    public ColumnPath createPath(String tableName) {
        return new ColumnPath(this, null, null, tableName);
    }

    synchronized String getAlias(ColumnPath path) {
        String alias = aliases.get(path);
        if (alias == null) {
            // The capitals of the table name, lower-cased ("PaymentParams" -> "pp"), numbered
            // when already taken.
            StringBuilder initials = new StringBuilder();
            for (char c : path.tableName.toCharArray()) {
                if (Character.isUpperCase(c)) {
                    initials.append(Character.toLowerCase(c));
                }
            }
            if (initials.length() == 0) {
                initials.append(Character.toLowerCase(path.tableName.charAt(0)));
            }
            alias = initials.toString();
            for (int i = 1; used.contains(alias); i++) {
                alias = initials.toString() + i;
            }
            used.add(alias);
            aliases.put(path, alias);
        }
        return alias;
    }

    /** The way from the root table to one joined table: the parent path and the column followed. */
    public static class ColumnPath {
        final Aliases aliases;

        final ColumnPath parent;

        final String columnName;

        final String tableName;

        ColumnPath(Aliases aliases, ColumnPath parent, String columnName, String tableName) {
            this.aliases = aliases;
            this.parent = parent;
            this.columnName = columnName;
            this.tableName = tableName;
        }

        public ColumnPath add(String columnName, String tableName) {
            return new ColumnPath(aliases, this, columnName, tableName);
        }

        public String getAlias() {
            return aliases.getAlias(this);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ColumnPath)) {
                return false;
            }
            ColumnPath that = (ColumnPath) o;
            return Objects.equals(parent, that.parent)
                    && Objects.equals(columnName, that.columnName)
                    && tableName.equals(that.tableName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(parent, columnName, tableName);
        }
    }
}
