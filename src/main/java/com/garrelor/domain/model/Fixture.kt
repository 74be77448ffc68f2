package com.garrelor.domain.model

import java.util.Date

/**
 * Class that represents a fixture.
 * @property date Date of the fixture.
 * @property timezone Timezone of [date].
 * @property name Fixture name.
 * @property address Fixture Address
 * @property spot Spot of the fixture.
 */
data class Fixture(
    val date: Date?,
    val timezone: String?,
    val name: String?,
    val address: Address?,
    val spot: Spot?
) : Model
