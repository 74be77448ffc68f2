/*
 * Six lower-case constants, so each name() equals its own spelling.
 */
package com.garrelor.android.features.cod.domain.models;

public enum LastStep {
   contact,
   information,
   address,
   files,
   contract,
   unknown
}
