package com.gardevo.library.debug;

/**
 * This class holds the formats used for sending parameters to a
 * {@link android.util.Log} statement.
**/
public interface Constants {

  /**
   * Renders name="value", e.g. title="Hi".
   */
  String keyValueFormat = "%s=\"%s\"";

  /**
   * Takes name, elapsed milliseconds and value, e.g. ⇠ load[12ms]="ok".
   */
  String timedKeyValueFormat = "⇠ %s[%sms]=\"%s\"";
}
