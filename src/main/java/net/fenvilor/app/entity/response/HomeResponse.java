/*
 * Home screen payload made of two lists, categories and recommended recipes, both using the shared
 * entity types.
 */
package net.fenvilor.app.entity.response;

import java.util.List;

import net.fenvilor.app.entity.response.entity.HotCategory;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;

public class HomeResponse {
  public List<HotCategory>  hotCategory;           //类别
  public List<RecommendCaipu> recommendCaipu;      //推荐数据
}
