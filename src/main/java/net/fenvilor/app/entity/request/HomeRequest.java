package net.fenvilor.app.entity.request;

/**
 * Description: 首页数据
 */

public class HomeRequest extends BaseReq {
}
