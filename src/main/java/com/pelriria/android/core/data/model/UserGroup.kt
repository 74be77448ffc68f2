/*
 * Models a named set of users as a Gson-mapped Parcelable. Through AbsUserGroup it shares the
 * users contract with User, which answers with a list holding just itself. remoteId has no
 * default, so a group cannot be built without an id.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class UserGroup(
    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,
    @Expose
    @SerializedName(MEMBER_USERS)
    override var users: List<User>? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(value = "_id")
    override var remoteId: String,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(value = "created")
    override var created: Date? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(value = "modified")
    override var modified: Date? = null
) : AbsUserGroup {
    /**
     * JSON keys for the name and users fields.
     */
    companion object {
        /**
         * @see UserGroup.name
         */
        protected const val MEMBER_NAME = "name"

        /**
         * @see AbsUserGroup.users
         */
        protected const val MEMBER_USERS = "users"
    }
}
