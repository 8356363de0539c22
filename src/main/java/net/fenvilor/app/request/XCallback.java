package net.fenvilor.app.request;

import net.fenvilor.app.entity.XResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Success is a body that is an XResult with success true (or any other non-null body);
 * everything else, network failures included, goes to onLoadError.
 */
public abstract class XCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body instanceof XResult) {
            XResult result = (XResult) body;
            if (result.success) {
                onLoadSuccess(call, body);
            } else {
                onLoadError(result.errorMsg);
            }
        } else if (body != null) {
            onLoadSuccess(call, body);
        } else {
            onLoadError(response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onLoadError(t.getMessage());
    }

    public abstract void onLoadSuccess(Call<T> call, T result);

    public abstract void onLoadError(String msg);
}
