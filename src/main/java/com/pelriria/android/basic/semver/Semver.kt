package com.pelriria.android.basic.semver

/**
 * A semantic version ("major.minor.patch", with an optional "-pre.release" and "+build" part).
 * Missing numbers count as 0; the build part is not compared.
 */
class Semver(version: String) : Comparable<Semver> {

    private val numbers: List<Int>
    private val preRelease: List<String>

    init {
        val core = version.trim().removePrefix("v").substringBefore('+')
        numbers = core.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
        preRelease = if (core.contains('-')) core.substringAfter('-').split('.') else emptyList()
    }

    fun isLowerThan(other: String): Boolean = this < Semver(other)

    override fun compareTo(other: Semver): Int {
        for (i in 0 until maxOf(3, numbers.size, other.numbers.size)) {
            val diff = numbers.getOrElse(i) { 0 }.compareTo(other.numbers.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        // A pre-release is lower than the release of the same numbers.
        if (preRelease.isEmpty() || other.preRelease.isEmpty()) {
            return other.preRelease.size.coerceAtMost(1) - preRelease.size.coerceAtMost(1)
        }
        for (i in 0 until minOf(preRelease.size, other.preRelease.size)) {
            val a = preRelease[i]
            val b = other.preRelease[i]
            val an = a.toIntOrNull()
            val bn = b.toIntOrNull()
            val diff = when {
                an != null && bn != null -> an.compareTo(bn)
                an != null -> -1
                bn != null -> 1
                else -> a.compareTo(b)
            }
            if (diff != 0) return diff
        }
        return preRelease.size.compareTo(other.preRelease.size)
    }
}
