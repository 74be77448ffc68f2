/*
 * Records a points count together with the moment it was executed.
 */
package com.garrelor.domain.model

import java.util.Date

data class Executed(val points: Int, val executedAt: Date)
