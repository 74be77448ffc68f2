/*
 * A map cluster item holding a fixed position plus a title, snippet and remote id. The static
 * factories build items from reservations. Each item is placed at the coordinates of the
 * reservation's "from" address and titled with the "from" name, with no snippet.
 */
package com.pelriria.android.app.ui.view.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.pelriria.android.core.data.model.Reservation;

import java.util.ArrayList;
import java.util.List;

public class Item implements ClusterItem {
    private final LatLng position;
    private       String     title;
    private       String     snippet;
    private       String remoteId;

    /**
     * Leaves title, snippet and remote id null.
     */
    public Item(double lat, double lng) {
        this.position = new LatLng(lat, lng);
        this.title = null;
        this.snippet = null;
    }

    public static Item fromReservation(Reservation reservation) {
        Item item =
            new Item(reservation.getFrom().getAddress().getLatitude(),
                     reservation.getFrom().getAddress().getLongitude(),
                     reservation.getFrom().getName(),
                     reservation.getRemoteId(),
                     null);

        return item;
    }

    public static List<Item> fromReservations(final List<? extends Reservation> reservationList) {
        final ArrayList<Item> items = new ArrayList<>();

        // A null list yields an empty list rather than null. Otherwise there is one item per
        // reservation, in the same order.
        if (reservationList == null) {
            return items;
        }

        for (Reservation r : reservationList) {
            Item item =
                new Item(r.getFrom().getAddress().getLatitude(),
                         r.getFrom().getAddress().getLongitude(),
                         r.getFrom().getName(),
                         r.getRemoteId(),
                         null);
            items.add(item);
        }

        return items;
    }

    /**
     * Takes the remote id before the snippet, which is the order the factories use when they pass
     * null as the snippet.
     */
    public Item(double lat, double lng, String title, String remoteId, String snippet) {
        this.position = new LatLng(lat, lng);
        this.title = title;
        this.remoteId = remoteId;
        this.snippet = snippet;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setSnippet(final String snippet) {
        this.snippet = snippet;
    }

    /**
     * Writes the title field that getTitle returns.
     */
    public void setSubTitle(String title) {
        this.title = title;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
