/*
 * Describes an API error as msg, ret and httpCode, built through Builder into
 * AutoParcel_ErrorEnvelope. Static factories fill in fixed codes for common failures,
 * fromThrowable pulls an envelope out of an ApiException, and the instance predicates test ret or
 * httpCode.
 */
package com.ls.android.services.apiresponses;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ls.android.libs.qualifiers.AutoGson;
import com.ls.android.services.ApiException;

import java.net.HttpURLConnection;

@AutoGson
public abstract class ErrorEnvelope implements Parcelable {

    @Nullable
    public abstract String msg();

    public abstract int ret();

    public abstract int httpCode();

    public static Builder builder() {
        return new AutoParcel_ErrorEnvelope.Builder();
    }

    /**
     * Returns false here, as do the other three login predicates below; AutoParcel_ErrorEnvelope
     * does not override them.
     */
    public boolean isGenericLoginError() {
        return false;
    }

    public boolean isTfaRequiredError() {
        return false;
    }

    public boolean isInvalidLoginError() {
        return false;
    }

    public boolean isTfaFailedError() {
        return false;
    }

    /**
     * Returns null for any throwable that is not an ApiException; otherwise it passes through
     * whatever envelope that exception holds.
     */
    @Nullable
    public static ErrorEnvelope fromThrowable(@NonNull final Throwable throwable) {

        ErrorEnvelope errorEnvelope = null;

        if (throwable instanceof ApiException) {
            final ApiException exception = (ApiException) throwable;
            errorEnvelope = exception.errorEnvelope();
        }
        return errorEnvelope;
    }

    /**
     * 验证AccessToken
     */
    public boolean isAuthentication() {
        // True only when ret is 1001; httpCode is not consulted.
        return this.ret() == 1001;
    }

    /**
     * 验证AccessToken
     */
    public boolean isToken() {
        // True when the HTTP status is 401 Unauthorized, regardless of ret.
        return this.httpCode() == 401;
    }

    /**
     * 错误信息
     */
    @Nullable
    public String errorMessage() {
        return this.msg() == null ? null : this.msg();
    }

    /**
     * Sets both required values, so build does not throw for missing properties.
     */
    public static ErrorEnvelope create(final String msg, final int ret, final int httpCode) {
        return ErrorEnvelope.builder()
                .msg(msg)
                .ret(ret)
                .httpCode(httpCode)
                .build();
    }

    /**
     * A null or empty msg is replaced by a fixed fallback message; in both cases ret is 400 and
     * httpCode is 500.
     */
    public static ErrorEnvelope errorMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return ErrorEnvelope.builder()
                    .msg("数据异常请联系工作人员处理")
                    .ret(HttpURLConnection.HTTP_BAD_REQUEST)
                    .httpCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
                    .build();
        }
        return ErrorEnvelope.builder()
                .msg(msg)
                .ret(HttpURLConnection.HTTP_BAD_REQUEST)
                .httpCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
                .build();
    }

    /**
     * Keeps the caller's ret but fixes httpCode at 500.
     */
    public static ErrorEnvelope errorMessage(String msg, int ret) {
        return ErrorEnvelope.builder()
                .msg(msg)
                .ret(ret)
                .httpCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
                .build();
    }

    /**
     * Uses a fixed message with ret 400 and httpCode 500, the same codes errorMessage(String)
     * uses.
     */
    public static ErrorEnvelope errorNetWork() {
        return ErrorEnvelope.builder()
                .msg("服务器异常")
                .ret(HttpURLConnection.HTTP_BAD_REQUEST)
                .httpCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
                .build();
    }


    /**
     * ret and httpCode must both be set before build; msg may stay null.
     */
    public abstract static class Builder {

        public abstract Builder msg(String msg);

        public abstract Builder ret(int ret);

        public abstract Builder httpCode(int httpCode);

        public abstract ErrorEnvelope build();

    }

}
