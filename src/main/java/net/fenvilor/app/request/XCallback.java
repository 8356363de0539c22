/*
 * Retrofit Callback that sends each result to onLoadSuccess or to onLoadError with a message
 * string.
 */
package net.fenvilor.app.request;

import net.fenvilor.app.entity.XResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Success is an XResult body with success true; everything else, network failures included,
 * goes to onLoadError.
 */
public abstract class XCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // T must be XResult or a subclass; any other body type throws ClassCastException on this
        // cast.
        XResult result = (XResult) response.body();
        if (result == null) {
            // A null body, as Retrofit gives for a non-2xx status, reports the HTTP status
            // message.
            onLoadError(response.message());
        } else if (result.success) {
            onLoadSuccess(call, response.body());
        } else {
            // A parsed reply with success false reports the server's errorMsg.
            onLoadError(result.errorMsg);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network and parse failures pass only the throwable's message, which can be null.
        onLoadError(t.getMessage());
    }

    public abstract void onLoadSuccess(Call<T> call, T result);

    public abstract void onLoadError(String msg);
}
