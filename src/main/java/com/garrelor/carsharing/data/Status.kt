/*
 * Three states a Resource can report: success, error, progress.
 */
package com.garrelor.carsharing.data

enum class Status {
    SUCCESS,
    ERROR,
    PROGRESS
}
