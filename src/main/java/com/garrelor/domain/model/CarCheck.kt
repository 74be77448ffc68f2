/*
 * Records a check: a comment, outside and inside conditions, and attached pictures.
 */
package com.garrelor.domain.model

data class CarCheck(
        val comment: String,
        val outsideCondition: String,
        val insideCondition: String,
        val pictures: List<Media>
) : Model
