/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library) SectionEntity, written from this app's
 * callers (ScrollBean, ScrollBeanNew): an entry is either a header with its title or an item holding t.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
