package net.fenvilor.app.entity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 基础结果类
 * 所有的网络请求结果全部封装至此类之中
 * 该类可能拥有很多成员，主要是因为需要兼容多种接口的情况，所以会添加很多可选字段来保证完成通用性
 */
public class XResult {
  public String  errorCode;             //返回码
  /**
   * Starts empty rather than null, so it can be shown as is.
   */
  public String  errorMsg  = "";        //提示信息
  public String  errorStack;            //错误堆栈
  public String  result;                //结果数据
  public boolean success;               //是否成功
  public boolean timeOut;               // 是否超時了
  public String  returnCode;            //接口返回的错误代码
  public String  err_no;
  public String  err_msg;


  /**
   * Each XResult makes its own Gson instance.
   */
  private Gson gson = new Gson(); //GSON对象，用于对象之间的转换

  public boolean isSuccess() {
    return success;
  }


  /**
   * 将result转换成某个对象
   *
   * @return T 并不知道类型是什么 使用T代替 泛型方法
   */
  public <T> T convertObj(Class<T> tClass) {
    // Gson returns null when result is null and throws JsonSyntaxException when result is not
    // valid JSON for tClass.
    return gson.fromJson(result, tClass);
  }

  /**
   * 将result转换成list
   *
   * @return 并不知道类型是什么
   */
  public <T> List<T> converList(Type typeToken) {
    // typeToken must be the full generic type, such as a TypeToken of List of the element type, or
    // the elements are not built as T.
    return gson.fromJson(result, typeToken);
  }

}
