/*
 * Retrofit declaration of three POST calls. Their paths, two from Api constants and one literal,
 * are resolved against the base URL of whichever Retrofit creates the service.
 */
package net.fenvilor.app.http.service;

import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.VersionBean;
import net.fenvilor.app.entity.response.CommonListResponse;
import net.fenvilor.app.http.Api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The old API's common calls: base info, feedback, hot words.
 */
public interface AppApiService {

  @POST(Api.COMMON_BASE)
  Call<VersionBean> getBaseInfo();

  @FormUrlEncoded
  @POST(Api.FEEDBACK_URL)
  Call<CommonResponse<Object>> addFeedback(@Field("type") int type, @Field("content") String content);

  /**
   * A literal path, unlike the other two calls, whose paths come from Api.
   */
  @POST("standard/common/hotWords")
  Call<CommonListResponse> getHotSerchWords();
}
