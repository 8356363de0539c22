/*
 * Payload of the recipe detail call: related recommended recipes, the cooking steps, and the
 * ingredient list with amounts.
 */
package net.fenvilor.app.entity.response;

import java.util.List;

import net.fenvilor.app.entity.response.entity.FoodDetailBuredensEntity;
import net.fenvilor.app.entity.response.entity.FoodDetailMakeEntity;
import net.fenvilor.app.entity.response.entity.RecommendCaipu;

public class FoodDetailResponse {
  public List<RecommendCaipu>        recommend;
  public List<FoodDetailMakeEntity>      makes;
  public List<FoodDetailBuredensEntity>buredens;
}
