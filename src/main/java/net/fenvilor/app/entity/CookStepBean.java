package net.fenvilor.app.entity;

/**
 * One cooking step: its text and picture URL.
 */
public class CookStepBean {
  private String content;
  private String image;

  public String getContent() {
    return content;
  }

  public String getImage() {
    return image;
  }
}
