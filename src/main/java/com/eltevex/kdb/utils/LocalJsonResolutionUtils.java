/*
 * Reads a text file from the app's assets as UTF-8 and turns JSON text into an object of a given
 * class with Gson.
 */
package com.eltevex.kdb.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的 json
 */
public class LocalJsonResolutionUtils {

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // On an IOException, such as a missing file, the bytes read so far are returned, or ""
            // if opening failed.
            e.printStackTrace();
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        // Gson returns null for empty text, so a failed getJson yields null here; malformed JSON
        // throws JsonSyntaxException.
        return new Gson().fromJson(json, type);
    }
}
