package com.pelriria.android.core.data.model.common

interface IUserIdentifiable {

    /**
     * Printers forward to UserIdentifiable's companion. A null holder and a holder with a null
     * identity reach it the same way, as null.
     */
    companion object {
        fun printShortName(holder: IUserIdentifiable?): String {
            return UserIdentifiable.printShortName(
                holder?.userIdentifiable
            )
        }

        fun printFullName(holder: IUserIdentifiable?): String {
            return UserIdentifiable.printFullName(
                holder?.userIdentifiable
            )
        }

        fun printFirstName(holder: IUserIdentifiable?): String {
            return UserIdentifiable.printFirstName(
                holder?.userIdentifiable
            )
        }

        fun printLastName(holder: IUserIdentifiable?): String {
            return UserIdentifiable.printLastName(
                holder?.userIdentifiable
            )
        }
    }

    /**
     * Nullable, and the printers above forward it unchecked.
     */
    val userIdentifiable: UserIdentifiable?
}
