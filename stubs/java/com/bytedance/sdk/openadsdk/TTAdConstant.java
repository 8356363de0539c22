package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's constants, written from this app's callers; no real ads.
 */
public class TTAdConstant {
    /** 4, as the app's literal 4 assumes. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    /** What the stand-in ads report: they open a page, no download. */
    static final int INTERACTION_TYPE_BROWSER = 2;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
