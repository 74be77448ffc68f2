/*
 * Builds the map polygons for a Carsharing from the zones that ZoneRepository returns. execute
 * fetches the zones and hands them to buildZones. buildZones first picks a continental area from
 * the carsharing position. It then parses each zone's first geometry into a LatLng ring and drops
 * rings that fail isInside against that area. The remaining rings go into an allowed list or a
 * forbidden list, and each new ring replaces the earlier rings it covers according to the
 * PolyUtil.b check.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.model.mapper.toMapLatLng
import com.garrelor.carsharing.domain.repository.ZoneRepository
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.PolyUtil
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.basic.core.map
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Zone
import com.pelriria.android.map.util.PolygonUtils

interface GetZonesUseCase : UseCase<GetZonesUseCase.ZonesDisplay, GetZonesUseCase.Params> {

    data class Params(val carsharing: Carsharing)
    /**
     * continental is the area chosen from the position, and both lists keep their rings in
     * insertion order, with each newly accepted ring appended last after the rings it displaced
     * are removed.
     */
    data class ZonesDisplay(
        val continental: List<LatLng>,
        val zonesAllowed: List<List<LatLng>>,
        val zonesForbidden: List<List<LatLng>>
    )

    class GetZones(
        private val repo: ZoneRepository
    ) : GetZonesUseCase {

        /**
         * Returns true when PolyUtil.b holds for every vertex of inner against outer, and an empty
         * inner gives true because all over an empty list is true.
         */
        private fun isInside(outer: List<LatLng>, inner: List<LatLng>) =
                inner.all { PolyUtil.b(it, outer, true) }

        /**
         * Returns false for an empty areas list, so the first ring of each kind never gets past
         * this check by being skipped.
         */
        private fun isInsideAny(
                areas: List<List<LatLng>>,
                zone: List<LatLng>
        ) = areas.any { area ->
            isInside(area, zone)
        }

        private fun buildZones(carsharing: Carsharing, items: List<Zone>) : ZonesDisplay {
            // If pos is null, containsPoint returns false for every area and continental stays
            // worldZone.
            val pos = carsharing.positionCompat.toMapLatLng()
            // Order matters because the first area whose containsPoint succeeds wins, so
            // franceZone is tried before the wider areas and worldZone comes last.
            val areaGps = listOf(
                franceZone(),
                outerEuropeZone(),
                canadaZone(),
                worldZone(),
            )
            // Kept when no area matches, which includes a null position.
            var continental = worldZone()
            for (area in areaGps) {
                if (area.containsPoint(pos)) {
                    continental = area
                    break
                }
            }

            val zonesAllowed = mutableListOf<List<LatLng>>()
            val zonesForbidden = mutableListOf<List<LatLng>>()
            // Only a type equal to exactly "dropoff-forbidden" takes the forbidden branch, and
            // every other value, null included, is treated as allowed.
            items.forEach { zone ->
                val forbidden = zone.type == "dropoff-forbidden"
                val polPoint = mutableListOf<LatLng>()
                // Only the first geometry entry is read, its coordinates string is parsed as rings
                // of number pairs, and only the first ring is used. Malformed JSON or an empty
                // ring list throws out of buildZones. Element 1 becomes latitude and element 0
                // longitude, so [2.35, 48.85] becomes LatLng(48.85, 2.35).
                zone.geometry?.get(0)?.coordinates?.let { point ->
                    Gson().fromJson<List<List<List<Double>>>>(point, object : TypeToken<List<List<List<Double>>>>() {}.type).first().forEach {
                        polPoint.add(LatLng(it[1], it[0]))
                    }
                }
                // Zones without geometry or with an empty ring are ignored. A ring with any vertex
                // failing the test against continental is dropped before it is compared with the
                // rings already kept.
                if (polPoint.isNotEmpty()) {
                    // Inside continental zone => opti
                    if (!isInside(continental, polPoint)) {
                        return@forEach
                    }
                    // A forbidden ring already covered by a kept forbidden ring is discarded, and
                    // otherwise it replaces the kept rings that lie wholly inside it.
                    if (forbidden) {
                        // don't try to compare
                        if (isInsideAny(zonesForbidden, polPoint)) {
                            return@forEach
                        }

                        // Removals happen on a copy so that zonesForbidden is not changed while it
                        // is iterated. For example, with kept [A, B] and a new P where isInside(P,
                        // A) holds, the result is [B, P].
                        val zones = mutableListOf<List<LatLng>>()
                        zones.addAll(zonesForbidden)

                        zonesForbidden.forEachIndexed { index, zoneFree ->
                            if (isInside(polPoint, zoneFree)) {
                                zones.remove(zoneFree)
                            }
                        }
                        zones.add(polPoint)
                        zonesForbidden.clear()
                        zonesForbidden.addAll(zones)
                    } else {
                        // Invalid polygon
                        if (PolygonUtils.isInvalid(polPoint)) {
                            return@forEach
                        }
                        // don't try to compare
                        if (isInsideAny(zonesAllowed, polPoint)) {
                            return@forEach
                        }

                        // Unlike the forbidden branch, this branch also removes an earlier allowed
                        // ring when even one of its vertices passes PolyUtil.b against the new
                        // ring, so partly overlapping rings are replaced too. Only allowed rings
                        // are screened by PolygonUtils.isInvalid.
                        val zones = mutableListOf<List<LatLng>>()
                        zones.addAll(zonesAllowed)

                        zonesAllowed.forEachIndexed { index, zoneFree ->
                            if (isInside(polPoint, zoneFree) || zoneFree.any { points -> PolyUtil.b(points, polPoint, true) }) {
                                zones.remove(zoneFree)
                            }
                        }
                        zones.add(polPoint)
                        zonesAllowed.clear()
                        zonesAllowed.addAll(zones)
                    }
                }
            }

            return ZonesDisplay(
                continental,
                zonesAllowed,
                zonesForbidden
            )
        }

        /**
         * Builds a box from the four bounds, inset by blur degrees, with extra vertices at
         * longitude 0.0 and latitude 55.0. PolyUtil.simplify then reduces it with a 200 m
         * tolerance and may drop those mid-edge points.
         */
        private fun outerEuropeZone(): List<LatLng> {
            val blur = 0.1f.toDouble()
            val gpsEuropeRadius = 200.0
            val eastGps = 58.3323473943
            val northGps = 71.6879064260
            val westGps = -27.4257568670
            val southGps = 35.9741192185

            val areaGps = mutableListOf(
                LatLng(northGps, westGps),

                LatLng(southGps + blur, westGps + blur),
                LatLng(southGps + blur, 0.0),
                LatLng(southGps + blur, eastGps - blur),

                LatLng(55.0, eastGps - blur),

                LatLng(northGps - blur, eastGps - blur),
                LatLng(northGps - blur, 0.0),
                LatLng(northGps - blur, westGps + blur),

                LatLng(55.0, westGps + blur),
            )
            return PolyUtil.simplify(areaGps, gpsEuropeRadius)
        }

        /**
         * Fixed ring whose first and last vertices are equal, simplified with the same 200 m
         * tolerance.
         */
        private fun franceZone(): List<LatLng> {
            return PolyUtil.simplify(
                mutableListOf(
                    LatLng(41.2465816418, 8.6783572680),
                    LatLng(42.4407892292, 3.0634578102),
                    LatLng(42.3923642799, 2.1415881920),
                    LatLng(42.8664271545, 0.6847400320),
                    LatLng(42.7011542161, -0.0268289354),
                    LatLng(43.0496870937, -1.3206986601),
                    LatLng(43.3182030391, -1.3332143808),
                    LatLng(43.5869933895, -1.8091771900),
                    LatLng(45.6643350358, -1.4346191252),
                    LatLng(48.4897893743, -5.4848707841),
                    LatLng(51.1654042322, 2.1850734705),
                    LatLng(48.8992930781, 8.6465655103),
                    LatLng(47.4662258036, 7.8765289425),
                    LatLng(46.3445691116, 6.1005755817),
                    LatLng(46.4351807901, 6.9297192393),
                    LatLng(43.6376593963, 7.7708304837),
                    LatLng(43.1476779792, 9.5497985802),
                    LatLng(42.2991186969, 9.8467043632),
                    LatLng(41.4781304598, 9.6208732568),
                    LatLng(41.2862028219, 9.1940597743),
                    LatLng(41.2465816418, 8.6783572680),
                ),
                200.0
            )
        }

        /**
         * Same construction as outerEuropeZone using the values named here, with mid-edge vertices
         * at longitude -90.0 and latitude 35.0.
         */
        private fun canadaZone(): List<LatLng> {
            val blur = 0.1f.toDouble()
            val gpsRadius = 200.0
            val eastGps = -53.1842163037
            val northGps = 14.8143105761
            val westGps = -128.6303198490
            val southGps = 55.9650285626

            val areaGps = mutableListOf(
                // Northwest
                LatLng(southGps, westGps),

                LatLng(northGps + blur, westGps + blur),
                LatLng(northGps + blur, -90.0),
                LatLng(northGps + blur, eastGps - blur),

                LatLng(35.0, eastGps - blur),

                LatLng(southGps - blur, eastGps - blur),
                LatLng(southGps - blur, -90.0),
                LatLng(southGps - blur, westGps + blur),

                LatLng(35.0, westGps + blur)
            )
            return PolyUtil.simplify(areaGps, gpsRadius)
        }

        private fun worldZone(): List<LatLng> {
            val blur = 0.1f
            val gpsEuropeRadius = 200.0
            val eastGps = (180 - blur).toDouble()
            val northGps = (90 - blur).toDouble()
            val westGps = (-180 + blur).toDouble()
            val southGps = (-90 + blur).toDouble()

            val areaGps = mutableListOf(
                // North pole
                LatLng(90.0, -180.0),

                LatLng(southGps, westGps),
                LatLng(southGps, 0.0),
                LatLng(southGps, eastGps),

                LatLng(0.0, eastGps),

                LatLng(northGps, eastGps),
                LatLng(northGps, 0.0),
                LatLng(northGps, westGps),

                LatLng(0.0, westGps),
            )
            return PolyUtil.simplify(areaGps, gpsEuropeRadius)
        }

        /**
         * A null point returns false without calling PolyUtil.b.
         */
        private fun List<LatLng>.containsPoint(point: LatLng?): Boolean {
            if (point == null) return false

            return PolyUtil.b(point, this, true)
        }

        /**
         * params.carsharing is used twice, once to fetch the zones and again inside buildZones to
         * pick the continental area.
         */
        override suspend fun execute(params: Params): Result<ZonesDisplay> {
            return repo.getZones(params.carsharing).map { result ->
                buildZones(params.carsharing, result)
            }
        }
    }
}
