/*
 * Holds image URLs in two independent forms: a list of plain strings and a list of ImgData
 * wrappers that each hold one string. Nothing here keeps the two lists in step.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class FeedbackImgBean {

    private List<String> img_url;

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    private List<ImgData> imgData;

    public void setImgData(List<ImgData> imgData) {
        this.imgData = imgData;
    }

    public List<ImgData> getImgData() {
        return imgData;
    }

    public class ImgData {
        private String img_url;

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
