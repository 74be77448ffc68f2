/*
 * Pairs a required code with a required name; neither is nullable.
 */
package com.garrelor.domain.model

data class Airline(val code: String, val name: String) : Model
