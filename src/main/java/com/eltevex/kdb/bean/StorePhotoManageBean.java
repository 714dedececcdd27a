/*
 * Carries a list of albums, each with an id, image URL, name and a count kept as text. The three
 * boolean flags are the only fields with setters, so a screen can flip visibility, selection and
 * check state after parsing while the rest stays read-only.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class StorePhotoManageBean {

    private List<AlbumData> albumData;

    public List<AlbumData> getAlbumData() {
        return albumData;
    }

    /**
     * Only AlbumData is Serializable; the outer bean is not, so single albums or the list can go
     * through a Bundle but the wrapper cannot.
     */
    public static class AlbumData implements Serializable {
        private String id;
        private String img_url;
        private String name;
        /**
         * A string, not a number; parse it before doing arithmetic.
         */
        private String count;
        private boolean is_visible;
        private boolean is_select;
        private boolean check;

        public boolean is_visible() {
            return is_visible;
        }

        public boolean is_select() {
            return is_select;
        }

        public boolean isCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public void setIs_visible(boolean is_visible) {
            this.is_visible = is_visible;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
