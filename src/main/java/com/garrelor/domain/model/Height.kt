package com.garrelor.domain.model

/**
 * Class holding a height value with its unit
 * @property value Indicates a value related to [unit]
 * @property unit Indicates the name of the measurement
 * */
data class Height(
    val value: String,
    val unit: String,
) : Model
