package net.fenvilor.app.entity;

/**
 * A recipe of the new API (caipuDetail). Both fields are JSON-array text: majorIntro of
 * MajorIntroBean, cookStep of CookStepBean.
 */
public class MenuDeatilsBean {
  private String majorIntro;
  private String cookStep;

  public String getMajorIntro() {
    return majorIntro;
  }

  public String getCookStep() {
    return cookStep;
  }
}
