/*
 * One cooking step of a recipe: image, text, index flag and video link, all held as strings.
 */
package net.fenvilor.app.entity.response.entity;

public class FoodDetailMakeEntity {

  public String imgUrl;       //step图片
  public String caipuCode;    //菜谱webCode
  public String info;         //简介
  public String isIndex;     //是否从0开始
  public String videoUrl;     //视频链接
}
