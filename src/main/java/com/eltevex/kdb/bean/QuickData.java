/*
 * Holds one record of five String fields, id, x_id, replay_text, create_time and status, each with
 * a plain getter and setter; nothing parses or checks them, so unset fields read as null.
 */
package com.eltevex.kdb.bean;

public class QuickData{
    private String id;//主键id
    private String x_id;//超级管理员ID
    private String replay_text;//描述
    private String create_time;//创建时间
    /**
     * Accepted as any string; the codes in the note are not enforced here.
     */
    private String status;//状态：1正常，2禁用

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setReplay_text(String replay_text) {
        this.replay_text = replay_text;
    }

    public String getReplay_text() {
        return replay_text;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getX_id() {
        return x_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
