/*
 * Retrofit declaration of six POST calls under standard/caipu/. Each takes a request object that
 * the client's Gson converter writes as the JSON body. Single objects come back wrapped in
 * CommonResponse and lists in CommonListResponse. Each method returns a Call that sends nothing
 * until it is enqueued or executed, and the relative paths resolve against the base URL of the
 * Retrofit that builds the service.
 */
package net.fenvilor.app.http.service;

import java.util.List;

import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.request.CategoryRequest;
import net.fenvilor.app.entity.request.FoodDetailRequest;
import net.fenvilor.app.entity.request.HomeRequest;
import net.fenvilor.app.entity.request.HotCategoryListRequest;
import net.fenvilor.app.entity.request.RecommendRequest;
import net.fenvilor.app.entity.request.SearchRequest;
import net.fenvilor.app.entity.response.CateforyResponse;
import net.fenvilor.app.entity.response.CommonListResponse;
import net.fenvilor.app.entity.response.FoodDetailResponse;
import net.fenvilor.app.entity.response.HomeResponse;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The old API's recipe data; each request object goes as the JSON body.
 */
public interface CookApiService {

  /**
   * Home data is one object, hence CommonResponse.
   */
  @POST("standard/caipu/home")
  Call<CommonResponse<HomeResponse>> getHomeData(@Body HomeRequest homeRequest);

  /**
   * Recommend, hot-category and search all return lists of RecommendCaipu.
   */
  @POST("standard/caipu/recommend")
  Call<CommonListResponse<RecommendCaipu>> getRecommendCaipu(@Body RecommendRequest recommendRequest);

  @POST("standard/caipu/hotCategoryList")
  Call<CommonListResponse<RecommendCaipu>> getHotCategoryList(@Body HotCategoryListRequest hotCategoryListRequest);

  @POST("standard/caipu/search")
  Call<CommonListResponse<RecommendCaipu>> searchList(@Body SearchRequest searchRequest);

  @POST("standard/caipu/detail")
  Call<CommonResponse<FoodDetailResponse>> getFoodDetailInfo(@Body FoodDetailRequest foodDetailRequest);

  /**
   * The category reply is a list inside CommonResponse, not a CommonListResponse.
   */
  @POST("standard/caipu/category")
  Call<CommonResponse<List<CateforyResponse>>> getstandardCategory(@Body CategoryRequest categoryRequest);
}
