package com.gardevo.library.debug;

import android.util.Log;

import java.util.Arrays;

/**
 * A utility class used to easily print method parameters in a {@link Log} statement.<br>
 * <br>
 * Features:<br>
 * <ul>
 * <li>Automatic comma separated parameters.</li>
 * <li>Array printing.</li>
 * <li>Good for uses where {@link Arrays#toString} won't work, i.e. when trying to print an array along
 * with other parameter names.</li>
 * </ul>
 *
 * <b>Example usage:</b><br/>
 * Before:<br/>
 *
 * <pre>
 * public void showDialog(View view, String title) {
 *   Log.i("Log Tag", "⇢ showDialog[view=\"" + view + "\", title=\"" + title + "\"]");
 * }
 * </pre>
 *
 * After:<br/>
 *
 * <pre>
 * public void showDialog(View view, String title) {
 *   new ParameterPrinter("Log Tag", "showDialog")
 *     .addObject("view", view)
 *     .addObject("title", title)
 *     .log();
 * }
 * </pre>
**/
@SuppressWarnings("unused") public class ParameterPrinter {

    /**
     * Holds the whole line. The constructor opens it with the method name and '[', and log or
     * logToHandler appends ']'.
     */
    private StringBuilder builder = new StringBuilder();
    /**
     * Number of parameters added so far; it only decides whether a separator is needed.
     */
    private int           count   = 0;
    private String separator = ", ";
    private String tag = "";

    /**
     * Initialises the builder with the content of the method name and tag that's passed in.
     * @param tag Logging tag.
     * @param methodName Method name.
     */
    public ParameterPrinter(String tag, String methodName) {
        this.tag = tag;
        // With "showDialog", the buffer starts as ⇢ showDialog[ and parameters follow directly.
        builder.append("⇢ ").append(methodName).append("[");
    }

    /**
     * Formats the array to be readable for passing into the log statement.
     */
    private String formatArray(Object param) {
        // Primitive arrays are not Object[], so each element type needs its own check.
        // deepToString also expands arrays nested inside the array.
        if (param instanceof Object[]) {
            return Arrays.deepToString((Object[]) param);
        } else if (param instanceof int[]) {
            return Arrays.toString((int[]) param);
        } else if (param instanceof char[]) {
            return Arrays.toString((char[]) param);
        } else if (param instanceof boolean[]) {
            return Arrays.toString((boolean[]) param);
        } else if (param instanceof byte[]) {
            return Arrays.toString((byte[]) param);
        } else if (param instanceof long[]) {
            return Arrays.toString((long[]) param);
        } else if (param instanceof double[]) {
            return Arrays.toString((double[]) param);
        } else if (param instanceof float[]) {
            return Arrays.toString((float[]) param);
        } else if (param instanceof short[]) {
            return Arrays.toString((short[]) param);
        } else {
            return "Unknown type array";
        }
    }

    /**
     * Prints a byte parameter and name.
     */
    public ParameterPrinter addByte(String name, byte obj) {
        // The separator goes before every parameter except the first, giving x="1", y="2".
        if (count++ != 0) builder.append(separator);
        // Values are not escaped, so a quote inside a value appears inside the surrounding quotes.
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a character parameter and name.
     */
    public ParameterPrinter addChar(String name, char obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a double parameter and name.
     */
    public ParameterPrinter addDouble(String name, double obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a float parameter and name.
     */
    public ParameterPrinter addFloat(String name, float obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a integer parameter and name.
     */
    public ParameterPrinter addInt(String name, int obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a long parameter and name.
     */
    public ParameterPrinter addLong(String name, long obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a Object parameter and name.
     */
    public ParameterPrinter addObject(String name, Object obj) {
        if (count++ != 0) builder.append(separator);
        // A null value skips the array check and %s prints it as null. Arrays go through
        // formatArray because %s alone would print the type and hash code.
        if (obj != null && obj.getClass().isArray()) {
            builder.append(String.format(Constants.keyValueFormat, name, formatArray(obj)));
        } else {
            builder.append(String.format(Constants.keyValueFormat, name, obj));
        }
        return this;
    }

    /**
     * Prints a short parameter and name.
     */
    public ParameterPrinter addShort(String name, short obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints a boolean parameter and name.
     */
    public ParameterPrinter addBoolean(String name, boolean obj) {
        if (count++ != 0) builder.append(separator);
        builder.append(String.format(Constants.keyValueFormat, name, obj));
        return this;
    }

    /**
     * Prints the method name and parameter log statement.
     */
    public void log() {
        // This appends ']' on every call, so calling log twice, or adding parameters after it,
        // leaves extra text after the bracket.
        builder.append("]");
        Log.i(tag, builder.toString());
    }

    /**
     * Prints the method name and parameter log statement via the {@link HunterLoggerHandler}.
     */
    public void logToHandler() {
        builder.append("]");
        // Uses the handler that is current at call time. If setHandler(null) was called, this
        // throws NullPointerException.
        HunterLoggerHandler.handler.log(tag, builder.toString());
    }
}
