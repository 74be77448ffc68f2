/*
 * Rejects a version string, quoting it; catchable as MalformedURLException.
 */
package com.garrelor.analytics.exceptions

import java.net.MalformedURLException

class IllegalVersionFormatException(version: String) : MalformedURLException(
    "Version '$version' is illegal"
)
