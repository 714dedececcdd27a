// Stand-in for the SectionEntity 2.x API of com.chad.library (not served in that form): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** A section row: either a header (isHeader, header) or an item (t). */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
