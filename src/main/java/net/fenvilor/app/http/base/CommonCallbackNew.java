package net.fenvilor.app.http.base;

import android.util.Log;

import net.fenvilor.app.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T need not extend ICommonRes, so no code is checked here.
 */
public abstract class CommonCallbackNew<T> implements Callback<T> {


  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    LogUtil.outLogDetail("AAA", "onResponse");
    Log.e("asd1", "onResponse: " + response.toString());
    // Every HTTP response, whatever its status, ends here in onComplete.
    onComplete();
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    t.printStackTrace();
    LogUtil.outLogDetail("AAA", "onFailure");
    // Failures also end in onComplete only.
    onComplete();
  }

  public abstract void onComplete();

  public abstract void onFail(Call<T> call, String code, String msg);

  public abstract void onSuccess(Call<T> call, Response<T> response);
}
