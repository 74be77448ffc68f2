package com.garrelor.domain.model

/**
 * Class that represents a fee.
 * @property unitPrice   Price of a single unit of the fee.
 * @property total       Total price of the fee.
 * @property name        Name of the fee.
 * @property quantity    Number of units of the fee.
 */
data class Fee(val unitPrice: Price, val total: Price, val name: String, val quantity: Int) : Model
