package net.fenvilor.app.request;

import net.fenvilor.app.entity.XResult;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The new API. Each body is {"vs": AES(json)}; the app's name or id and the encrypted base
 * parameters go in headers.
 */
public interface AuthApi {

    @POST("api/caipu/list")
    Call<XResult> caipuList(@Body RequestBody body, @Header("appId") String appId, @Header("sign") String sign);

    @POST("api/caipu/detail")
    Call<XResult> caipuDetail(@Body RequestBody body, @Header("appName") String appName, @Header("sign") String sign);

    @POST("api/caipu/fenlei")
    Call<XResult> caipufenlei(@Body RequestBody body, @Header("appCode") String appCode, @Header("sign") String sign);
}
