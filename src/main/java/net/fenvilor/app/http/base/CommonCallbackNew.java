package net.fenvilor.app.http.base;

import android.util.Log;

import net.fenvilor.app.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T need not extend ICommonRes, so the HTTP status decides: a 2xx reply goes to onSuccess, any other
 * reply and a network failure go to onFail. onComplete always comes last.
 */
public abstract class CommonCallbackNew<T> implements Callback<T> {


  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    LogUtil.outLogDetail("AAA", "onResponse");
    Log.e("asd1", "onResponse: " + response.toString());
    if (response.isSuccessful()) {
      onSuccess(call, response);
    } else {
      onFail(call, String.valueOf(response.code()), response.message());
    }
    onComplete();
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    t.printStackTrace();
    LogUtil.outLogDetail("AAA", "onFailure");
    // A failure has no HTTP status, so its code is empty.
    onFail(call, "", t.getMessage());
    onComplete();
  }

  public abstract void onComplete();

  public abstract void onFail(Call<T> call, String code, String msg);

  public abstract void onSuccess(Call<T> call, Response<T> response);
}
