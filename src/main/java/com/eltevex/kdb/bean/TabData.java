/*
 * A tab entry for the FlycoTabLayout tab bar, built from a title alone. Both icon getters return
 * 0, so no icon resource is given. id and sort_title have neither setter nor constructor argument,
 * so they stay null unless set by reflection.
 */
package com.eltevex.kdb.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabData implements CustomTabEntity {

    private String title;
    private String id;
    private String sort_title;

    public TabData(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getSort_title() {
        return sort_title;
    }
}
