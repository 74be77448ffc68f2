/*
 * Runs GetZonesUseCase.GetZones over a ZoneRepository that returns fixed zones, and checks which
 * allowed drop-off polygons remain in the display. square builds an axis-aligned rectangle zone
 * from its bounds, zonesOf runs the use case and unwraps the result, and rounded snaps the corner
 * points to thousandths of a degree. That rounding lets intersections computed in floating point
 * be compared as exact sets. The tests cover an overlap, one zone across two others, squares
 * sharing an edge, and squares far apart.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.repository.ZoneRepository
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Geometry
import com.pelriria.android.core.data.model.Zone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The carsharing map's drop-off zones: an allowed zone that overlaps an earlier allowed one
 * replaces it with the intersection of the two (PolygonUtils.intersectPolygons).
 */
@RunWith(RobolectricTestRunner::class)
class GetZonesUseCaseTest {

    /**
     * Positions are written longitude first, as GeoJSON orders them, in the order south-west,
     * south-east, north-east, north-west; the ring does not repeat its first point at the end.
     */
    private fun square(south: Double, west: Double, north: Double, east: Double) = Zone(
        type = Zone.DROPOFF_AUTHORIZED,
        geometry = mutableListOf(
            Geometry(coordinates = "[[[$west,$south],[$east,$south],[$east,$north],[$west,$north]]]")
        )
    )

    private fun zonesOf(vararg zones: Zone): GetZonesUseCase.ZonesDisplay {
        val repo = object : ZoneRepository {
            // The arguments are ignored, and every call returns the zones in the order given; that
            // order decides which zone counts as the earlier one.
            override fun getZones(carsharing: Carsharing, isForced: Boolean, key: String): Result<List<Zone>> =
                Result.Success(zones.toList())
        }
        val result = runBlocking {
            // The carsharing, the forced flag and the key reach only the fake repository, which
            // ignores them.
            GetZonesUseCase.GetZones(repo).execute(GetZonesUseCase.Params(Carsharing(remoteId = "cs-1"), false, "fleet"))
        }
        // A Result.Error here fails the test with a ClassCastException rather than an assertion
        // message.
        return (result as Result.Success).data
    }

    /**
     * For example, 48.85 becomes 48850 and 2.35 becomes 2350; as a set, the result ignores the
     * order of the points and which corner starts the ring.
     */
    private fun rounded(points: List<LatLng>) =
        points.map { Math.round(it.latitude * 1000) to Math.round(it.longitude * 1000) }.toSet()

    @Test
    fun overlappingAllowedZonesAreReplacedByTheirIntersection() {
        val display = zonesOf(
            square(48.80, 2.30, 48.90, 2.40),
            square(48.85, 2.35, 48.95, 2.45)
        )
        // The squares 48.80–48.90 × 2.30–2.40 and 48.85–48.95 × 2.35–2.45 share 48.85–48.90 ×
        // 2.35–2.40, which is the only allowed zone left.
        assertEquals(1, display.zonesAllowed.size)
        assertEquals(
            setOf(48850L to 2350L, 48850L to 2400L, 48900L to 2400L, 48900L to 2350L),
            rounded(display.zonesAllowed[0])
        )
    }

    @Test
    fun aZoneOverlappingTwoSeparateOnesKeepsBothIntersections() {
        val display = zonesOf(
            square(48.80, 2.30, 48.85, 2.35),
            square(48.80, 2.40, 48.85, 2.45),
            square(48.78, 2.33, 48.82, 2.42)
        )
        // The third square covers latitudes 48.78–48.82 and longitudes 2.33–2.42. It overlaps the
        // first square on 2.33–2.35 and the second on 2.40–2.42, both cut to latitudes
        // 48.80–48.82, so two pieces remain.
        assertEquals(
            setOf(
                setOf(48800L to 2330L, 48800L to 2350L, 48820L to 2350L, 48820L to 2330L),
                setOf(48800L to 2400L, 48800L to 2420L, 48820L to 2420L, 48820L to 2400L)
            ),
            display.zonesAllowed.map { rounded(it) }.toSet()
        )
    }

    @Test
    fun adjacentAllowedZonesAreBothKept() {
        val display = zonesOf(
            square(48.80, 2.30, 48.85, 2.35),
            square(48.80, 2.35, 48.85, 2.40)
        )
        // These squares touch only along longitude 2.35 and share no area, so neither is replaced.
        assertEquals(2, display.zonesAllowed.size)
    }

    @Test
    fun separateAllowedZonesAreBothKept() {
        val display = zonesOf(
            square(48.80, 2.30, 48.85, 2.35),
            square(48.90, 2.40, 48.95, 2.45)
        )
        assertEquals(2, display.zonesAllowed.size)
    }
}
