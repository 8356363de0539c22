/*
 * Version reply read by Gson and nested as result.versionInfoVo; the status fields are inherited
 * from ICommonRes.
 */
package net.fenvilor.app.entity;

import net.fenvilor.app.entity.response.ICommonRes;

/**
 * Reply of the base info call (Api.COMMON_BASE): the version on offer and how to get it.
 */
public class VersionBean extends ICommonRes {
  private ResultBean result;

  public ResultBean getResult() {
    return result;
  }

  public static class ResultBean {
    private VersionInfoVoBean versionInfoVo;

    public VersionInfoVoBean getVersionInfoVo() {
      return versionInfoVo;
    }

    public static class VersionInfoVoBean {
      /**
       * A primitive, so Gson leaves it false when the key is absent.
       */
      private boolean forceUp;
      private String  version;
      private String  content;
      private String  linkUrl;
      /**
       * Kept as text; nothing here checks its values.
       */
      private String  marketFlag;

      public boolean isForceUp() {
        return forceUp;
      }

      public String getVersion() {
        return version;
      }

      public String getContent() {
        return content;
      }

      public String getLinkUrl() {
        return linkUrl;
      }

      public String getMarketFlag() {
        return marketFlag;
      }
    }
  }
}
