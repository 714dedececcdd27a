/*
 * Turns a Retrofit response body into T with Gson after reading its JSON "code" field. A code of
 * 200 parses the body as the requested type. Any other code parses it as HttpResponse. A body with
 * no readable code, or a non-200 body missing "msg" or "data", falls into the JSONException branch
 * and is parsed as T.
 */
package com.eltevex.kdb.net.factory;

import com.google.gson.Gson;
import com.eltevex.kdb.net.response.HttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * @param <T>
 * 自定义 ResponseBody转化T 用来Code等公共字段操作
 */
public class ExGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    ExGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept here and reused for each later parse.
        String response = value.string();
        HttpResponse base = new HttpResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            //请求成功
            if (code == 200) {
                return gson.fromJson(response, type);

            } else {
                base.setCode(code);
                base.setMsg(jsonObject.getString("msg"));
                base.setData(jsonObject.getString("data"));
                return (T) gson.fromJson(response, base.getClass());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return gson.fromJson(response, type);
        }
    }
}
