package net.fenvilor.app.http.base;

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

import retrofit2.Call;

/**
 * Description: 网络请求 需要传参和定义数据结构
 */

public interface HttpHelper {
  /**
   * 获取首页
   */
  Call<CommonResponse<HomeResponse>> getHomeData(HomeRequest homeRequest);

  /**
   * 获取推荐列表
   */
  Call<CommonListResponse<RecommendCaipu>> getRecommendCaipu(RecommendRequest recommendRequest);

  /**
   * 获取分类分页列表
   */
  Call<CommonListResponse<RecommendCaipu>> getHotCategoryList(HotCategoryListRequest hotCategoryListRequest);

  /**
   * 获取热搜词
   */
  Call<CommonListResponse> getHotSerchWords();

  /**
   * 搜索菜谱
   */
  Call<CommonListResponse<RecommendCaipu>> searchList(SearchRequest searchRequest);

  /**
   * 获取菜谱详情
   */
  Call<CommonResponse<FoodDetailResponse>> getFoodDetailInfo(FoodDetailRequest foodDetailRequest);

  /**
   * 获取标准化菜谱的分类
   */
  Call<CommonResponse<List<CateforyResponse>>> getstandardCategory(CategoryRequest categoryRequest);

  /**
   * Base info: the offered version (Api.COMMON_BASE)
   */
  Call<VersionBean> getBaseInfo();

  /**
   * Sends feedback of the given type (Api.FEEDBACK_URL)
   */
  Call<CommonResponse<Object>> addFeedback(int type, String content);
}
