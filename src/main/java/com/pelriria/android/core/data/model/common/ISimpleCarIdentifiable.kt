package com.pelriria.android.core.data.model.common

interface ISimpleCarIdentifiable {
    /**
     * Each printer unwraps the holder and delegates to SimpleCarIdentifiable's companion. A null
     * holder and a holder whose identity is null both reach the delegate as null.
     */
    companion object {
        fun printName(holder: ISimpleCarIdentifiable?): String {
            return SimpleCarIdentifiable.printName(
                holder?.simpleCarIdentifiable
            )
        }

        fun printMake(holder: ISimpleCarIdentifiable?): String {
            return SimpleCarIdentifiable.printMake(
                holder?.simpleCarIdentifiable
            )
        }

        fun printModel(holder: ISimpleCarIdentifiable?): String {
            return SimpleCarIdentifiable.printModel(
                holder?.simpleCarIdentifiable
            )
        }

        fun printPlate(holder: ISimpleCarIdentifiable?): String {
            return SimpleCarIdentifiable.printPlate(
                holder?.simpleCarIdentifiable
            )
        }

        fun printNameWithPlate(holder: ISimpleCarIdentifiable?): String {
            return SimpleCarIdentifiable.printNameWithPlate(
                holder?.simpleCarIdentifiable
            )
        }
    }

    val simpleCarIdentifiable: SimpleCarIdentifiable?
}
