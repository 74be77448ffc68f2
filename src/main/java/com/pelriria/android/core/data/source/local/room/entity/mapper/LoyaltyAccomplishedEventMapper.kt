/*
 * Converts loyalty events between the data model and Room. Going to Room, each event becomes an
 * Executed built with 0 as its first argument plus its code, time and points. Coming back, one
 * LoyaltyEventExecuted expands into one event per execution, each carrying the parent event's
 * code.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import com.pelriria.android.core.data.source.local.room.entity.Executed
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEventExecuted

fun LoyaltyAccomplishedEvent.toRoomEntity(): Executed =
    Executed (
        0,
        code,
        executedAt,
        point
    )

fun List<LoyaltyAccomplishedEvent>.toRoomEntity(): List<Executed> {
    val entities = mutableListOf<Executed>()
    forEach{
        entities.add(it.toRoomEntity())
    }
    return entities
}

/**
 * An empty executions list gives an empty result, while an event with three executions yields
 * three events with the same code.
 */
fun LoyaltyEventExecuted.toDataModel(): List<LoyaltyAccomplishedEvent> {
    val model = mutableListOf<LoyaltyAccomplishedEvent>()
    executions.forEach {
        model.add(
            LoyaltyAccomplishedEvent (
                code = event.eventCode,
                executedAt = it.at,
                point = it.point
            )
        )
    }
    return model
}

/**
 * The expanded lists are appended in input order into one flat list.
 */
fun List<LoyaltyEventExecuted>.toDataModel(): List<LoyaltyAccomplishedEvent> {
    val model = mutableListOf<LoyaltyAccomplishedEvent>()
    forEach {
        model += it.toDataModel()
    }
    return model
}
