package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT ad SDK's ad size, written from this app's callers; no real ads.
 */
public class ADSize {
    public ADSize(int width, int height) {
    }
}
