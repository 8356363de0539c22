package net.fenvilor.app.entity.response;

/**
 * Description: 热搜返回值
 */

public class HotSearchWordsResponse {
}
