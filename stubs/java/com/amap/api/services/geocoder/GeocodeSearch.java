// Stand-in for the AMap SDK's geocoder (its searches need AMap's servers): getFromLocationNameAsyn asks
// v3/geocode/geo on the host of the system property kdb.api (the backend stand-in; unset: AMap's own host)
// and hands the parsed reply to the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class GeocodeSearch {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        String api = System.getProperty("kdb.api");
        HttpUrl url = HttpUrl.get(api == null || api.isEmpty() ? "https://restapi.amap.com/" : api)
                .resolve("v3/geocode/geo").newBuilder()
                .addQueryParameter("address", query.name)
                .addQueryParameter("city", query.city)
                .build();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every failure here, whether from the network or from the reply, gives this one
                // code, while the SDK reports distinct codes for different causes.
                deliver(new ArrayList<>(), 1802);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<GeocodeAddress> list = new ArrayList<>();
                try {
                    JSONObject reply = new JSONObject(response.body().string());
                    if (!"1".equals(reply.optString("status"))) {
                        throw new JSONException(reply.optString("info"));
                    }
                    JSONArray geocodes = reply.getJSONArray("geocodes");
                    for (int i = 0; i < geocodes.length(); i++) {
                        JSONObject geocode = geocodes.getJSONObject(i);
                        String[] at = geocode.getString("location").split(",");
                        list.add(new GeocodeAddress(geocode.getString("formatted_address"),
                                new LatLonPoint(Double.parseDouble(at[1]), Double.parseDouble(at[0]))));
                    }
                } catch (JSONException | RuntimeException e) {
                    deliver(new ArrayList<>(), 1802);
                    return;
                }
                deliver(list, 1000);
            }
        });
    }

    private void deliver(List<GeocodeAddress> list, int rCode) {
        main.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(list), rCode);
            }
        });
    }
}
