/*
 * Three outcome states: success, error, or still in progress.
 */
package com.garrelor.android.features.carsharing.data;

public enum Status {
    SUCCESS,
    ERROR,
    PROGRESS
}
