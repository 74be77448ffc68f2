/*
 * Fetches zones for a carsharing fleet from ZoneRepository and turns each zone's coordinate string
 * into LatLng polygons grouped for map display. execute asks the repository for zones, then maps
 * the list through buildZonesDisplay. buildZonesDisplay parses the first geometry of each zone
 * with Gson, treats the first ring as the zone outline and later rings as holes, and sorts
 * outlines by type into reward, forbidden or allowed lists. Forbidden and allowed lists are
 * rebuilt for each incoming zone so that nested polygons collapse, and overlapping allowed
 * polygons are replaced by pieces from PolygonUtils.intersectPolygons. A simplified world
 * rectangle is both the returned continental outline and the filter every outline must lie inside.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.repository.ZoneRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.PolyUtil
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Zone
import com.pelriria.android.map.util.PolygonUtils

/**
 * Use case that fetches zones from the repository and turns them into a [ZonesDisplay].
 */
interface GetZonesUseCase : UseCase<GetZonesUseCase.ZonesDisplay, GetZonesUseCase.Params> {

    /**
     * All three values go unchanged to repo.getZones; nothing here reads them.
     */
    data class Params(
        val carsharing: Carsharing,
        val rewardZonesEnabled : Boolean,
        val fleetId : String
    )

    /**
     * continentalHoles collects the inner rings of every parsed zone, whatever its type, while the
     * other polygon lists hold only outlines that passed the filters in buildZonesDisplay.
     */
    data class ZonesDisplay(
        val continental: List<LatLng>,
        val zonesAllowed: List<List<LatLng>>,
        val zonesForbidden: List<List<LatLng>>,
        val zonesReward: List<Pair<String, List<LatLng>>>,
        val continentalHoles: List<List<LatLng>>,
    )

    class GetZones(private val repo: ZoneRepository) : GetZonesUseCase {

        /**
         * Parsing and merging run synchronously inside the map lambda, so their cost grows with
         * the zone count times the polygons already kept.
         */
        override suspend fun execute(params: Params): Result<ZonesDisplay> =
            repo.getZones(params.carsharing, params.rewardZonesEnabled, params.fleetId).map { zones ->
                buildZonesDisplay(zones = zones)
            }

        // --- Private computation ---

        private fun buildZonesDisplay(zones: List<Zone>): ZonesDisplay {

            // Computed once per call, so every zone is tested against the same outline that is
            // returned.
            val continental: List<LatLng> = worldBounds()
            val zonesAllowed = ArrayList<List<LatLng>>()
            val continentalHoles = ArrayList<List<LatLng>>()
            val zonesForbidden = ArrayList<List<LatLng>>()
            val zonesReward = ArrayList<Pair<String, List<LatLng>>>()

            for (zone in zones) {
                // Types are compared as exact strings; any other value, including null, falls
                // through to the allowed branch.
                val forbidden = zone.type == "dropoff-forbidden"
                val reward = zone.type == "reward-zone"
                val mainPolygonPoints: MutableList<LatLng> = ArrayList()

                // Only the first geometry entry is read; if geometry or coordinates is null or
                // empty, mainPolygonPoints stays empty and the zone is skipped at the isNotEmpty
                // check.
                zone.geometry?.getOrNull(0)?.coordinates?.let { coordinatesString ->
                    val type = object : TypeToken<List<List<List<Double>>>>() {}.type
                    // Expects nested arrays of rings of coordinate pairs; malformed JSON makes
                    // Gson throw, and nothing in this method catches it.
                    val listPolygons: List<List<List<Double>>> = Gson().fromJson(coordinatesString, type)

                    listPolygons.let { list ->
                        list.forEachIndexed { index, list ->
                            // The first ring is the zone itself, the following rings are holes
                            if (index == 0) {
                                list.forEach {
                                    // Pairs are longitude first, so index 1 becomes latitude:
                                    // [10.0, 50.0] gives LatLng(50.0, 10.0). A pair with fewer
                                    // than two numbers throws.
                                    mainPolygonPoints.add(LatLng(it.get(1), it.get(0)))
                                }
                            } else {
                                // Holes are added here before any type or containment check, so
                                // they are kept even when the zone's outline is later dropped.
                                continentalHoles.add(list.map { LatLng(it.get(1), it.get(0)) })
                            }
                        }
                    }
                }

                // One vertex outside the continental outline drops the whole outline, using
                // geodesic containment.
                if (mainPolygonPoints.isNotEmpty()
                    && allPointsInside(points = mainPolygonPoints, polygon = continental)
                ) {
                    if(reward) {
                        // Reward outlines are neither merged nor deduplicated, and they skip the
                        // self-intersection check applied to allowed zones.
                        zonesReward.add(Pair(zone.label ?: "", mainPolygonPoints))
                    } else if (forbidden) {
                        // Skip if fully overlapped by an existing forbidden polygon
                        if (!anyPolygonContains(
                                polygons = zonesForbidden,
                                points = mainPolygonPoints
                            )
                        ) {
                            // Work on a copy so removals don't disturb the loop over
                            // zonesForbidden. Example: existing A lies inside new B, so the result
                            // drops A and ends with B.
                            val zonesTmp = ArrayList<List<LatLng>>()
                            zonesTmp.addAll(zonesForbidden)
                            // remove deletes the first element equal to the given list, so one of
                            // two identical polygons would be removed per match.
                            for (index in zonesForbidden.indices) {
                                // Remove any existing forbidden polygon fully contained by the new one
                                if (allPointsInside(
                                        polygon = mainPolygonPoints,
                                        points = zonesForbidden[index]
                                    )
                                ) zonesTmp.remove(zonesForbidden[index])
                            }
                            // New polygons go at the end, so surviving polygons keep input order.
                            zonesTmp.add(mainPolygonPoints)
                            zonesForbidden.clear()
                            zonesForbidden.addAll(zonesTmp)
                        }
                    } else {
                        // Skip self-intersecting polygons
                        if (PolygonUtils.hasSelfIntersection(mainPolygonPoints)) continue
                        // Skip if fully overlapped by an existing allowed polygon
                        if (anyPolygonContains(
                                polygons = zonesAllowed,
                                points = mainPolygonPoints
                            )
                        ) continue

                        // Same copy, remove and append pattern as the forbidden branch, with one
                        // more case for partial overlap.
                        val zonesTmp = ArrayList<List<LatLng>>()
                        zonesTmp.addAll(zonesAllowed)
                        val toAdd = ArrayList<List<LatLng>>()
                        // Each existing polygon is dropped if fully inside the new one, replaced
                        // by intersection pieces if at least one of its vertices lies inside, and
                        // otherwise kept.
                        for (index in zonesAllowed.indices) {
                            // Remove any existing allowed polygon fully contained by the new one
                            if (allPointsInside(
                                    polygon = mainPolygonPoints,
                                    points = zonesAllowed[index]
                                )
                            ) zonesTmp.remove(zonesAllowed[index])
                            // If an existing polygon has a point inside the new one, replace it with the result of intersectPolygons
                            else if (zonesAllowed[index].any { point ->
                                    PolyUtil.containsLocation(point, mainPolygonPoints, true)
                                }
                            ) {
                                // The existing polygon is removed, and its intersection with the
                                // new polygon goes into toAdd; one that only touches it is kept.
                                val pieces = PolygonUtils.intersectPolygons(zonesAllowed[index], mainPolygonPoints)
                                // If intersectPolygons returns nothing, the existing polygon stays
                                // in zonesTmp.
                                if (pieces.isNotEmpty()) {
                                    toAdd.addAll(pieces)
                                    zonesTmp.remove(zonesAllowed[index])
                                }
                            }
                        }
                        // When toAdd holds intersections, mainPolygonPoints itself is not added;
                        // the intersectPolygons results are added instead.
                        if (toAdd.isEmpty()) zonesTmp.add(mainPolygonPoints) else zonesTmp.addAll(toAdd)
                        // The swap happens only after the loop, because zonesAllowed is being
                        // indexed while zonesTmp changes.
                        zonesAllowed.clear()
                        zonesAllowed.addAll(zonesTmp)
                    }
                }
            }

            // The ArrayLists built above are returned directly, typed as read-only lists.
            return ZonesDisplay(
                continental = continental,
                zonesAllowed = zonesAllowed,
                zonesForbidden = zonesForbidden,
                zonesReward = zonesReward,
                continentalHoles = continentalHoles
            )
        }

        // --- Bounding regions ---

        private fun worldBounds(): List<LatLng> {
            val bufferedLat = 0.1f
            val bufferedLng = 0.1f
            // PolyUtil.simplify uses a tolerance in metres, so vertices lying on a straight edge,
            // such as the mid-edge points at 0.0, may be removed. The first vertex is not inset by
            // the buffer.
            return PolyUtil.simplify(
                listOf(
                    LatLng(90.0, -180.0),
                    LatLng((-90 + bufferedLat).toDouble(), (-180 + bufferedLng).toDouble()),
                    LatLng((-90 + bufferedLat).toDouble(), 0.0),
                    LatLng((-90 + bufferedLat).toDouble(), (180 - bufferedLng).toDouble()),
                    LatLng(0.0, (180 - bufferedLng).toDouble()),
                    LatLng((90 - bufferedLat).toDouble(), (180 - bufferedLng).toDouble()),
                    LatLng((90 - bufferedLat).toDouble(), 0.0),
                    LatLng((90 - bufferedLat).toDouble(), (-180 + bufferedLng).toDouble()),
                    LatLng(0.0, (-180 + bufferedLng).toDouble()),
                ),
                200.0
            )
        }

        /**
         * A null point yields false without calling containsLocation.
         */
        private fun containsPoint(point: LatLng?, polygon: List<LatLng>): Boolean = if (point != null) {
            PolyUtil.containsLocation(point, polygon, true)
        } else {
            false
        }

        /**
         * An empty points list returns true, which is why buildZonesDisplay checks isNotEmpty
         * first.
         */
        private fun allPointsInside(points: List<LatLng>, polygon: List<LatLng>): Boolean =
            points.all { point -> PolyUtil.containsLocation(point, polygon, true) }

        /**
         * With no polygons it returns false, so the first allowed or forbidden outline is never
         * skipped by this check.
         */
        private fun anyPolygonContains(
            polygons: List<List<LatLng>>,
            points: List<LatLng>
        ): Boolean = polygons.any { polygon ->
            allPointsInside(
                points = points,
                polygon = polygon
            )
        }

        /**
         * Same nine-vertex rectangle layout as worldBounds, with mid-edge points, built between
         * the named extremes and inset by 0.1 degree except for the first vertex.
         */
        private fun europeBounds(): List<LatLng> {
            val bufferedLat = 0.1f
            val bufferedLng = 0.1f
            val southMostEuropeLat = 35.9741192185
            val northMostEuropeLat = 71.6879064260
            val westMostEuropeLng = -27.425756867
            val eastMostEuropeLng = 58.3323473943
            return PolyUtil.simplify(
                listOf(
                    LatLng(northMostEuropeLat, westMostEuropeLng),
                    LatLng(
                        southMostEuropeLat + bufferedLat.toDouble(),
                        westMostEuropeLng + bufferedLng.toDouble()
                    ),
                    LatLng(southMostEuropeLat + bufferedLat.toDouble(), 0.0),
                    LatLng(
                        southMostEuropeLat + bufferedLat.toDouble(),
                        eastMostEuropeLng - bufferedLng.toDouble()
                    ),
                    LatLng(55.0, eastMostEuropeLng - bufferedLng.toDouble()),
                    LatLng(
                        northMostEuropeLat - bufferedLat.toDouble(),
                        eastMostEuropeLng - bufferedLng.toDouble()
                    ),
                    LatLng(northMostEuropeLat - bufferedLat.toDouble(), 0.0),
                    LatLng(
                        northMostEuropeLat - bufferedLat.toDouble(),
                        westMostEuropeLng + bufferedLng.toDouble()
                    ),
                    LatLng(55.0, westMostEuropeLng + bufferedLng.toDouble()),
                ),
                200.0
            )
        }

        /**
         * Same rectangle pattern as europeBounds, with mid-edge points at latitude 35.0 and
         * longitude -90.0.
         */
        private fun northAmericaOutline(): List<LatLng> {
            val bufferedLat = 0.1f
            val bufferedLng = 0.1f
            val westMostAmericaLat = 55.9650285626
            val north = 14.8143105761
            val west = -128.6303198490
            val northEastMostAmericaLng = -53.1842163037
            return PolyUtil.simplify(
                listOf(
                    LatLng(westMostAmericaLat, west),
                    LatLng(north + bufferedLat.toDouble(), west + bufferedLng.toDouble()),
                    LatLng(north + bufferedLat.toDouble(), -90.0),
                    LatLng(north + bufferedLat.toDouble(), northEastMostAmericaLng - bufferedLng.toDouble()),
                    LatLng(35.0, northEastMostAmericaLng - bufferedLng.toDouble()),
                    LatLng(westMostAmericaLat - bufferedLat.toDouble(), northEastMostAmericaLng - bufferedLng.toDouble()),
                    LatLng(westMostAmericaLat - bufferedLat.toDouble(), -90.0),
                    LatLng(westMostAmericaLat - bufferedLat.toDouble(), west + bufferedLng.toDouble()),
                    LatLng(35.0, west + bufferedLng.toDouble()),
                ),
                200.0
            )
        }

        /**
         * The ring is closed explicitly because its first and last points are equal, then
         * simplified with the same 200-metre tolerance.
         */
        private fun franceOutline(): List<LatLng> {
            return PolyUtil.simplify(
                listOf(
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
                200.0                  // simplification tolerance in metres
            )
        }
    }
}
