/*
 * Selectable entry holding gcid, gc_name, industry_id and img strings, plus an isSelect flag
 * switched through setSelect.
 */
package com.eltevex.kdb.bean;

public class ActivityClassBean {
    private String gcid;
    private String gc_name;
    private String industry_id;
    private String img;
    /**
     * The field is public and also reached through isSelect() and setSelect(); both routes touch
     * the same field, which starts false.
     */
    public boolean isSelect;

    /**
     * This is the only constructor. It takes the name first and the industry id second; gcid and
     * img stay null until their setters run.
     */
    public ActivityClassBean(String gc_name, String industry_id) {
        this.industry_id = industry_id;
        this.gc_name = gc_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public String getGcid() {
        return gcid;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
