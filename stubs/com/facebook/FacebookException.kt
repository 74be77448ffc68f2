// Stand-in for com.facebook.FacebookException (Facebook SDK; the served SDK clashes with the
// tree's own com.facebook files).
package com.facebook

open class FacebookException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, throwable: Throwable?) : super(message, throwable)
    constructor(throwable: Throwable?) : super(throwable)
}
