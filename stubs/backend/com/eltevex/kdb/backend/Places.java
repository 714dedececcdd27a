/*
 * Part of the backend stand-in: the map service's place search (v3/place/around) and geocoding (v3/geocode/geo),
 * answered from the places the run adds.
 */
package com.eltevex.kdb.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Places {

    public static class Place {
        public String name;
        public String address;
        public String city;
        public double longitude;
        public double latitude;

        String location() {
            return longitude + "," + latitude;
        }
    }

    private final Backend backend;
    private final List<Place> places = new ArrayList<>();

    Places(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("v3/place/around", req -> {
            String keywords = req.get("keywords");
            List<Place> found = new ArrayList<>();
            // Every place in the city whose name or address contains the keywords is returned,
            // however far it lies from location and with no paging, whereas the map service's
            // around search limits results to a radius around location and returns them a page at
            // a time.
            for (Place place : inCity(req.get("city"))) {
                if (place.name.contains(keywords) || place.address.contains(keywords)) {
                    found.add(place);
                }
            }
            String[] at = req.get("location").split(",");
            try {
                double lng = Double.parseDouble(at[0]);
                double lat = Double.parseDouble(at[1]);
                double scale = Math.cos(Math.toRadians(lat));
                found.sort(Comparator.comparingDouble(p -> Math.pow((p.longitude - lng) * scale, 2)
                        + Math.pow(p.latitude - lat, 2)));
            } catch (RuntimeException e) {
                // no usable position: the places stay in the order they were added
            }
            List<Map<String, Object>> pois = new ArrayList<>();
            for (Place place : found) {
                Map<String, Object> poi = new LinkedHashMap<>();
                poi.put("name", place.name);
                poi.put("address", place.address);
                poi.put("location", place.location());
                pois.add(poi);
            }
            return reply("pois", pois);
        });
        backend.on("v3/geocode/geo", req -> {
            String text = req.get("address");
            List<Map<String, Object>> geocodes = new ArrayList<>();
            for (Place place : inCity(req.get("city"))) {
                if (place.name.contains(text) || place.address.contains(text) || text.contains(place.address)) {
                    Map<String, Object> geocode = new LinkedHashMap<>();
                    geocode.put("formatted_address", place.address);
                    geocode.put("location", place.location());
                    geocodes.add(geocode);
                }
            }
            return reply("geocodes", geocodes);
        });
    }

    /** A place on the map, as the map service knows it. */
    public void add(String name, String address, String city, double longitude, double latitude) {
        Place place = new Place();
        place.name = name;
        place.address = address;
        place.city = city;
        place.longitude = longitude;
        place.latitude = latitude;
        places.add(place);
    }

    /** The places in a city; no city given means anywhere. */
    private List<Place> inCity(String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : places) {
            if (city.isEmpty() || place.city.equals(city)) {
                found.add(place);
            }
        }
        return found;
    }

    private static Backend.Raw reply(String key, Object list) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "1");
        body.put(key, list);
        return new Backend.Raw(body);
    }
}
