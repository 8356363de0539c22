/*
 * One page of recipes read from JSON as a list of ObjectBean entries. Each entry has setters and
 * is Serializable, so it can be built in code as well as parsed, and put in an Intent extra.
 */
package net.fenvilor.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the new API's recipe list (caipuList).
 */
public class MenuListBean {
  /**
   * Gson leaves this null when the reply has no object key, so check it before iterating.
   */
  private List<ObjectBean> object;

  public List<ObjectBean> getObject() {
    return object;
  }

  public static class ObjectBean implements Serializable {
    private String bookId;
    private String bookName;
    private String imageUrl;
    private String tips;
    /**
     * Both counts are ints, so Gson gives 0 when a key is missing.
     */
    private int    viewCount;
    private int    likeCount;

    public String getBookId() {
      return bookId;
    }

    public void setBookId(String bookId) {
      this.bookId = bookId;
    }

    public String getBookName() {
      return bookName;
    }

    public void setBookName(String bookName) {
      this.bookName = bookName;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public String getTips() {
      return tips;
    }

    public void setTips(String tips) {
      this.tips = tips;
    }

    public int getViewCount() {
      return viewCount;
    }

    public void setViewCount(int viewCount) {
      this.viewCount = viewCount;
    }

    public int getLikeCount() {
      return likeCount;
    }

    public void setLikeCount(int likeCount) {
      this.likeCount = likeCount;
    }
  }
}
