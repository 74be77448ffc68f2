/*
 * Enum of three fetch policy values: DISALLOW, ALLOW and FORCE.
 */
package com.pelriria.android.core.data.api.common;

public enum FetchPolicy {
  DISALLOW,
  ALLOW,
  FORCE
}
