/*
 * Holds the detail of a single review together with a list of feedback types. The top level
 * exposes two properties whose accessor names, getCommentData and getTypeData, differ from the
 * field names details and feedTypes, so mapping by field name and mapping by accessor name see
 * different property names. CommentData carries the review itself, a nested UserData and photos
 * typed as PraiseBean.ImgData, while TypeData describes one feedback type. All three nested
 * classes are non-static, so each must be created through an enclosing PraiseDetailBean instance.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class PraiseDetailBean {
    /**
     * Reached only through getCommentData and setCommentData; no accessor uses the name details.
     */
    private CommentData details;//评论数据
    /**
     * Reached only through getTypeData and setTypeData, which store and return this list reference
     * as given, with no copy or null check.
     */
    private List<TypeData> feedTypes;//反馈类型数据

    public void setTypeData(List<TypeData> feedTypes) {
        this.feedTypes = feedTypes;
    }
    public List<TypeData> getTypeData() {
        return feedTypes;
    }
    public void setCommentData(CommentData details) {
        this.details = details;
    }
    public CommentData getCommentData() {
        return details;
    }

    /**
     * One feedback type; is_comment and status stay as the 1/2 strings noted on their fields, with
     * no conversion to boolean here.
     */
    public class TypeData {
        private String id;//主键id
        private String type_title;//反馈类型名称
        private String is_comment;//是否需要评论了：1是，2否
        private String add_time;//添加时间
        private String status;//状态：1正常，2不正常

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getType_title() {
            return type_title;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
    /**
     * Uses the same nickname and header_img names as CommentData's own fields; the two copies are
     * separate, so setting one never updates the other.
     */
    public class UserData{
        private String nickname;//昵称
        private String header_img;//头像

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeader_img() {
            return header_img;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }
    }
    /**
     * Flat review record with the same scalar fields as PraiseBean's review beans, except that it
     * lacks comment_img and project_name and adds comment_time, house_title, spec_title, name,
     * imgData and userData.
     */
    public class CommentData {
        private String id;//评论id
        private String x_id;//酒店id
        private String uid;//用户id
        private String pro_id;//房间ID
        private String type;//订单类型
        /**
         * A single String, matching ReportDataBean but not the List<String> used by
         * CommentDataBean.
         */
        private String tags_id;//标签ID
        private String comment_text;//评论内容
        private String Star_num;//星级
        private String is_be_reply;//是否有商家回复：1是，2否
        private String be_reply_id;//被商家回复的评论id
        private String is_report;//是否报告评论：1是，2否
        private String report_text;//报告评论的问题评论id
        private String report_id;//报告评论id
        private String nickname;//昵称
        private String header_img;//头像
        private String see_num;//浏览数量
        private String like_num;//点赞数量
        private String add_time;//时间
        private String status;//状态：1待审核，2审核通过，3已拒绝
        private String is_img;//是否有图片：1是，2否
        private String is_bus_reply;//是否有点评评论：1是，2否
        private String comment_time;//入住时间
        private String house_title;//房间名称
        private String spec_title;//规格名称
        private UserData userData;//用户信息

        public UserData getUserData() {
            return userData;
        }

        public void setUserData(UserData userData) {
            this.userData = userData;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getComment_time() {
            return comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        /**
         * Declared after several methods, which Java allows without any effect on behaviour; the
         * elements are PraiseBean.ImgData, an inner class, so each must be built from some
         * PraiseBean instance.
         */
        private List<PraiseBean.ImgData> imgData;//图片数据
        /**
         * Carries the same note as spec_title, yet the two are separate fields; setName and
         * setSpec_title each change only their own value.
         */
        private String name;//规格名称

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getX_id() {
            return x_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setTags_id(String tags_id) {
            this.tags_id = tags_id;
        }

        public String getTags_id() {
            return tags_id;
        }

        public void setComment_text(String comment_text) {
            this.comment_text = comment_text;
        }

        public String getComment_text() {
            return comment_text;
        }

        /**
         * Assigns without this because the parameter star_num and the field Star_num differ in
         * case, so there is no shadowing.
         */
        public void setStar_num(String star_num) {
            Star_num = star_num;
        }

        public String getStar_num() {
            return Star_num;
        }

        public void setIs_be_reply(String is_be_reply) {
            this.is_be_reply = is_be_reply;
        }

        public String getIs_be_reply() {
            return is_be_reply;
        }

        public void setBe_reply_id(String be_reply_id) {
            this.be_reply_id = be_reply_id;
        }

        public String getBe_reply_id() {
            return be_reply_id;
        }

        public void setIs_img(String is_img) {
            this.is_img = is_img;
        }

        public String getIs_img() {
            return is_img;
        }

        public void setIs_report(String is_report) {
            this.is_report = is_report;
        }

        public String getIs_report() {
            return is_report;
        }

        public void setReport_text(String report_text) {
            this.report_text = report_text;
        }

        public String getReport_text() {
            return report_text;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setIs_bus_reply(String is_bus_reply) {
            this.is_bus_reply = is_bus_reply;
        }

        public String getIs_bus_reply() {
            return is_bus_reply;
        }

        public void setSee_num(String see_num) {
            this.see_num = see_num;
        }

        public String getSee_num() {
            return see_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public String getHeader_img() {
            return header_img;
        }

        public void setImgData(List<PraiseBean.ImgData> imgData) {
            this.imgData = imgData;
        }

        public List<PraiseBean.ImgData> getImgData() {
            return imgData;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
