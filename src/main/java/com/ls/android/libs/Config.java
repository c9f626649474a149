package com.ls.android.libs;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Config {

    public abstract int ret();

    public abstract String msg();

    public abstract @Nullable List<Param> list();

    /**
     * For this nested type the factory turns the name Config$Param into Config_Param, so Gson
     * reads and writes AutoParcel_Config_Param.
     */
    @AutoGson
    public abstract static class Param {

        public abstract String paramSortCode();

        public abstract String paramValue();

        public abstract String paramName();

        public abstract String paramCode();
    }
}
