package net.fenvilor.app.entity;

/**
 * One ingredient of a recipe: its name (title) and amount (note).
 */
public class MajorIntroBean {
  private String title;
  private String note;

  public String getTitle() {
    return title;
  }

  public String getNote() {
    return note;
  }
}
