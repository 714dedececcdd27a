/*
 * Holds a type, a nested Info with name and id_code, and two image URLs. Both classes are
 * Serializable so the whole object can pass through a Bundle. Only img_url_verso has a setter, so
 * it alone can be replaced after parsing.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class VerifyCarBean implements Serializable {

    private String type;
    private Info info;
    private String img_url;
    private String img_url_verso;

    public String getType() {
        return type;
    }

    public Info getInfo() {
        return info;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_verso() {
        return img_url_verso;
    }

    public void setImg_url_verso(String img_url_verso) {
        this.img_url_verso = img_url_verso;
    }

    /**
     * Must stay Serializable: when info is set, serializing the outer bean writes it too, and a
     * non-Serializable field would throw NotSerializableException.
     */
    public static class Info implements Serializable {
        private String name;
        private String id_code;

        public String getName() {
            return name;
        }

        public String getId_code() {
            return id_code;
        }
    }
}
