/*
 * A subclass of Option that adds no members of its own.
 */
package com.pelriria.android.core.data.api.remote.model

class ContractOption : Option()
