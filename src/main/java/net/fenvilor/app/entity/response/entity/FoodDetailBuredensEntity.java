/*
 * One ingredient of a recipe: name, kind code, kind label and amount, all held as strings.
 */
package net.fenvilor.app.entity.response.entity;

public class FoodDetailBuredensEntity {

  public String burdensName;   //食材名称
  public String isType;        //0主料，1辅料 ，2调料,3干料
  public String typeName;      //食材类型
  public String burdensContent;   //食材用量
  public String caipuCode;

}
