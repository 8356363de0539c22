package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's web link card, written from this app's callers.
 */
public class UMWeb {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    public String getUrl() {
        return url;
    }
}
