/*
 * Converts Joda DateTime to and from a JSON number of whole epoch seconds for Gson.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateTimeTypeConverter implements JsonSerializer<DateTime>,
        JsonDeserializer<DateTime> {
  @Override
  public JsonElement serialize(@NonNull final DateTime src,
                               @NonNull final Type srcType,
                               @NonNull final JsonSerializationContext context) {
    // Divides milliseconds by 1000 with integer division, so sub-second parts are dropped: 1500 ms
    // becomes 1.
    return new JsonPrimitive(src.toLocalDateTime().toDateTime().getMillis() / 1000);
  }

  @Override
  public DateTime deserialize(@NonNull final JsonElement json,
                              @NonNull final Type type,
                              @NonNull final JsonDeserializationContext context) {
    // Multiplying by 1000L makes the product a long, so large second counts do not overflow int.
    // For example, 2 becomes 2000 ms.
    return (new DateTime(json.getAsInt() * 1000L)).toLocalDateTime().toDateTime();
  }
}
