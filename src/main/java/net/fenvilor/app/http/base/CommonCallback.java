/*
 * Retrofit callback base that splits a parsed reply by its code: E00000000 goes to onSuccess, and
 * any other code goes to onFail with the server message. onComplete runs after every reply and
 * after every network failure.
 */
package net.fenvilor.app.http.base;

import android.util.Log;

import net.fenvilor.app.entity.response.ICommonRes;
import net.fenvilor.app.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CommonCallback<T extends ICommonRes> implements Callback<T> {


  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    LogUtil.outLogDetail("AAA", "onResponse");
    Log.e("asd", "onResponse: " + response.toString());
    ICommonRes body = response.body();
    // An empty body reaches neither onSuccess nor onFail, only onComplete.
    if (body != null) {
      String code = body.code;
      String msg  = body.msg;
      if (code.equals("E00000000")) {
        onSuccess(call, response);
      } else {
        onFail(call, code, msg);
      }
    }
    onComplete();
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    // A network failure never calls onFail, so subclasses learn of it only through onComplete.
    t.printStackTrace();
    LogUtil.outLogDetail("AAA", "onFailure");
    onComplete();
  }

  public abstract void onComplete();

  public abstract void onFail(Call<T> call, String code, String message);

  public abstract void onSuccess(Call<T> call, Response<T> response);
}
