/*
 * Implements HttpHelper by forwarding each method to one of two Retrofit services: base info,
 * feedback and hot words go to AppApiService, and the recipe calls go to CookApiService. It sends
 * nothing itself; each method returns an unstarted Call for the caller to enqueue or execute, and
 * request objects are passed through unchanged. The two services are its only state.
 */
package net.fenvilor.app.http.retrofit;

import java.util.List;

import net.fenvilor.app.entity.CommonResponse;
import net.fenvilor.app.entity.VersionBean;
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
import net.fenvilor.app.http.base.HttpHelper;
import net.fenvilor.app.http.service.AppApiService;
import net.fenvilor.app.http.service.CookApiService;

import retrofit2.Call;

/**
 * HttpHelper over the two services of the old API.
 */
public class RetrofitHelper implements HttpHelper {
  /**
   * Both services are supplied by the caller; BaseActivity builds both from the same
   * CookRetrofitClient.
   */
  private final AppApiService  appApiService;
  private final CookApiService cookApiService;

  private RetrofitHelper(AppApiService appApiService, CookApiService cookApiService) {
    this.appApiService = appApiService;
    this.cookApiService = cookApiService;
  }

  /**
   * Makes a new helper on every call with no caching, so each caller gets its own helper over the
   * services it passes.
   */
  public static RetrofitHelper getRetrofitHelper(AppApiService appApiService, CookApiService cookApiService) {
    return new RetrofitHelper(appApiService, cookApiService);
  }

  @Override
  public Call<CommonResponse<HomeResponse>> getHomeData(HomeRequest homeRequest) {
    // The request becomes the JSON body of POST standard/caipu/home.
    return cookApiService.getHomeData(homeRequest);
  }

  @Override
  public Call<CommonListResponse<RecommendCaipu>> getRecommendCaipu(RecommendRequest recommendRequest) {
    return cookApiService.getRecommendCaipu(recommendRequest);
  }

  @Override
  public Call<CommonListResponse<RecommendCaipu>> getHotCategoryList(HotCategoryListRequest hotCategoryListRequest) {
    return cookApiService.getHotCategoryList(hotCategoryListRequest);
  }

  @Override
  public Call<CommonListResponse> getHotSerchWords() {
    // Takes no parameters and returns a raw CommonListResponse, so its items have no declared
    // type.
    return appApiService.getHotSerchWords();
  }

  @Override
  public Call<CommonListResponse<RecommendCaipu>> searchList(SearchRequest searchRequest) {
    return cookApiService.searchList(searchRequest);
  }

  @Override
  public Call<CommonResponse<FoodDetailResponse>> getFoodDetailInfo(FoodDetailRequest foodDetailRequest) {
    return cookApiService.getFoodDetailInfo(foodDetailRequest);
  }

  /**
   * The reply data is a list of CateforyResponse inside CommonResponse.
   */
  @Override
  public Call<CommonResponse<List<CateforyResponse>>> getstandardCategory(CategoryRequest categoryRequest) {
    return cookApiService.getstandardCategory(categoryRequest);
  }

  /**
   * The reply is a VersionBean itself, not wrapped in CommonResponse.
   */
  @Override
  public Call<VersionBean> getBaseInfo() {
    return appApiService.getBaseInfo();
  }

  @Override
  public Call<CommonResponse<Object>> addFeedback(int type, String content) {
    // type and content go as form fields, not as a JSON body.
    return appApiService.addFeedback(type, content);
  }
}
