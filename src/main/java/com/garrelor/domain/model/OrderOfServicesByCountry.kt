/*
 * Wraps a map from string keys to string lists as one comparable value.
 */
package com.garrelor.domain.model

data class OrderOfServicesByCountry(val servicesIndexedMap: Map<String, List<String>>) : Model
