package com.garrelor.domain.model

/**
 * Class to represent the shape of a spot.
 * @property type    Name of the shape.
 * @property coordinates Collection of [Location] that represent a shape in a map.
 * **/
data class Geometry(
    val type: String,
    val coordinates: List<Location>
) : Model
