/*
 * Aggregates a vehicle's details, mixing its own properties with interface members forwarded to
 * two delegates.
 */
package com.garrelor.domain.model

/**
 * ICar and ICarOption calls forward to data and options, which still count in equals, hashCode and
 * copy despite being private.
 */
data class Car(
        private val data: ICarData,
        private val options: ICarOptionData,
        val mileage: Distance,
        val maxSeats: Int,
        val minSeats: Int,
        val picture: Media,
        val equipments: List<Equipment>,
        val insurance: Media,
        val registration: Paper,
        val country: String,
        val year: Int,
        val carbox: CarBox,
        val spot: Spot,
        val battery: Int,
        val mapMarker: Media
) : ICar by data, ICarOption by options, Model
