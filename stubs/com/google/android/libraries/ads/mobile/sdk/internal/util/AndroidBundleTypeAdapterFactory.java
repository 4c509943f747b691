/*
 * Stand-in for Google Mobile Ads next-gen AndroidBundleTypeAdapterFactory, which is not served
 * here: a Gson TypeAdapterFactory that writes an android.os.Bundle as a JSON object of its keys
 * (values through Gson, by their own type) for the response objects' toString. It only writes;
 * reading a Bundle back is not supported.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.TreeSet;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : new TreeSet<>(bundle.keySet())) {
                    out.name(key);
                    Object value = bundle.get(key);
                    if (value == null) {
                        out.nullValue();
                    } else {
                        gson.toJson(value, value.getClass(), out);
                    }
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                throw new UnsupportedOperationException("Reading a Bundle is not supported");
            }
        };
    }
}
