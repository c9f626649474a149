package com.ls.android.libs;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.ls.android.libs.qualifiers.AutoGson;

/**
 * Auto-value classes must be registered with Gson so it knows how to read and write tokens into its
 * representation of that object. To facilitate this, add a <code>@AutoGson</code> annotation on
 * the middle level of the generated AutoParcel class structure and register an instance of this
 * factory with a {@link com.google.gson.GsonBuilder}. Gson will do the rest by checking for this annotation
 * and constructing the appropriate type adapter as-needed.
 */
public class AutoValueAdapterFactory implements TypeAdapterFactory {
  @Override public <T> TypeAdapter<T> create(@NonNull final Gson gson, @NonNull final TypeToken<T> typeToken) {
    final Class<? super T> type = typeToken.getRawType();
    // Returning null tells Gson that this factory does not handle the type, so Gson tries the next
    // factory.
    if (!type.isAnnotationPresent(AutoGson.class)) {
      return null;
    }

    final String typePackage = type.getPackage().getName();
    // Nested classes use '$', so com.ls.android.libs.Config$Param becomes Config_Param and the
    // lookup targets AutoParcel_Config_Param.
    final String typeName = type.getName().substring(typePackage.length() + 1).replace('$', '_');
    final String autoValueTypeName = typePackage + ".AutoParcel_" + typeName;

    try {
      final Class<?> autoValueType = Class.forName(autoValueTypeName);
      @SuppressWarnings("unchecked") final TypeAdapter<T> adapter =
            (TypeAdapter<T>) gson.getAdapter(autoValueType);
      return adapter;
    } catch (ClassNotFoundException e) {
      // If an annotated type has no generated class, that is a hard failure rather than a fallback
      // to default handling.
      throw new RuntimeException("Could not load AutoParcel type " + autoValueTypeName, e);
    }
  }
}
