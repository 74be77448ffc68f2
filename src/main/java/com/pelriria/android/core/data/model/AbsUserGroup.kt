/*
 * A UniqueModel that exposes its members as a nullable list of User.
 */
package com.pelriria.android.core.data.model

interface AbsUserGroup : UniqueModel {
    val users: List<User>?
}
