/*
 * Holds a review summary as a tree of plain data objects: overall figures at the top, counts in
 * CountData, tags in TopTags, and two review lists typed as ReportDataBean and CommentDataBean,
 * each able to carry ImgData photos. No method computes or validates anything; every getter
 * returns exactly what its setter last stored, or null if it was never set. Every scalar is a
 * String, so counts, scores and 1/2 flags must be parsed or compared as text by the caller.
 * CountData, Reply_content and ImgData are non-static inner classes and need an enclosing
 * PraiseBean instance to be created with new, while TopTags, ReportDataBean and CommentDataBean
 * are static and stand alone.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class PraiseBean {
    /**
     * Kept as text, so any percent sign or decimal format is whatever the source supplied; nothing
     * here derives it from the fav and all values in CountData.
     */
    private String favRate;//好评率
    private CountData countData;//评论数据
    private List<TopTags> topTags;//标签
    /**
     * Stored independently of favRate and of the review lists; setting one never recalculates or
     * updates another.
     */
    private String commentScore;//综合评分
    /**
     * Lists are stored by reference exactly as passed, and null or an empty list is accepted
     * without checks, so code iterating them must handle both.
     */
    private List<ReportDataBean> reportData;//报告数据
    private List<CommentDataBean> commentData;//评论数据

    public String getFavRate() {
        return favRate;
    }

    public void setFavRate(String favRate) {
        this.favRate = favRate;
    }

    public CountData getCountData() {
        return countData;
    }

    public void setCountData(CountData countData) {
        this.countData = countData;
    }

    /**
     * Returns the stored list itself rather than a copy made here, so a caller that adds or
     * removes tags changes this bean's state.
     */
    public List<TopTags> getTopTags() {
        return topTags;
    }

    public void setTopTags(List<TopTags> topTags) {
        this.topTags = topTags;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public List<ReportDataBean> getReportData() {
        return reportData;
    }

    public void setReportData(List<ReportDataBean> reportData) {
        this.reportData = reportData;
    }


    public void setCommentData(List<CommentDataBean> commentData) {
        this.commentData = commentData;
    }
    public List<CommentDataBean> getCommentData() {
        return commentData;
    }
    /**
     * Inner class, so creating one takes an enclosing instance, as in praiseBean.new CountData();
     * the five counts are independent strings and nothing checks that fav plus dis relate to all.
     */
    public class CountData {
        private String all;//总数
        private String fav;//好评数量
        private String dis;//差评数量
        private String img;//图片评价总数
        private String report;//报告总数

        public void setAll(String all) {
            this.all = all;
        }

        public String getAll() {
            return all;
        }

        public void setFav(String fav) {
            this.fav = fav;
        }

        public String getFav() {
            return fav;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getDis() {
            return dis;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg() {
            return img;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public String getReport() {
            return report;
        }
    }
    /**
     * Single-field holder for a comment_text string; like the other non-static nested classes here
     * it can only be instantiated through a PraiseBean instance.
     */
    public class Reply_content{
        private String comment_text;//评论内容
        public void setComment_text(String comment_text) {
            this.comment_text = comment_text;
        }
        public String getComment_text() {
            return comment_text;
        }
    }
    /**
     * Also used as the photo type of PraiseDetailBean.CommentData, so a change to these fields
     * affects both review shapes; being an inner class, every instance needs an enclosing
     * PraiseBean.
     */
    public class ImgData {
        private String id;//图片id
        private String comment_id;//评论id
        private String img_url;//图片路径
        private String status;//状态

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Static, so it can be created without a PraiseBean; its only constructor takes all three
     * values in the order id, type_name, count, and the class has no no-argument constructor.
     */
    public static class TopTags {
        private String id;//主键id
        private String type_name;//标签名称
        private String count;//数量

        public TopTags(String id, String type_name, String count) {
            this.id = id;
            this.type_name = type_name;
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * Static holder for one entry in reportData; field for field it mirrors CommentDataBean,
     * except that tags_id is a single String here and there is no reply_content.
     */
    public static class ReportDataBean {
        private String nickname;//昵称
        private String id;//评论id
        private String report_id;//报告评论id
        private String report_text;//报告评论的问题评论id
        private String is_report;//是否报告评论：1是，2否
        private String header_img;//头像
        private String add_time;//时间
        private String see_num;//浏览数量
        private String like_num;//点赞数量
        private String status;//状态：1待审核，2审核通过，3已拒绝
        private String is_img;//是否有图片：1是，2否
        private String comment_text;//评论的内容
        /**
         * Elements are ImgData, an inner class of PraiseBean, so each photo object refers to some
         * PraiseBean instance even though this class itself is static.
         */
        private List<ImgData> comment_img;//评论的图片
        private String project_name;//房间名字
        private String is_bus_reply;
        private String Star_num;//星级
        /**
         * A single String here, whereas CommentDataBean holds tag IDs as a List<String>; code
         * copying a review between the two types must convert between those shapes.
         */
        private String tags_id;//标签ID
        private String type;//订单类型
        private String pro_id;//房间ID
        private String uid;//用户ID
        private String x_id;//酒店ID
        private String is_be_reply;//是否有商家回复：1是，2否
        private String be_reply_id;//被商家回复的评论id

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTags_id() {
            return tags_id;
        }

        public void setTags_id(String tags_id) {
            this.tags_id = tags_id;
        }

        public String getIs_be_reply() {
            return is_be_reply;
        }

        public void setIs_be_reply(String is_be_reply) {
            this.is_be_reply = is_be_reply;
        }

        public String getBe_reply_id() {
            return be_reply_id;
        }

        public void setBe_reply_id(String be_reply_id) {
            this.be_reply_id = be_reply_id;
        }

        public String getIs_img() {
            return is_img;
        }

        public void setIs_img(String is_img) {
            this.is_img = is_img;
        }

        public String getIs_report() {
            return is_report;
        }

        public void setIs_report(String is_report) {
            this.is_report = is_report;
        }

        public String getReport_text() {
            return report_text;
        }

        public void setReport_text(String report_text) {
            this.report_text = report_text;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getIs_bus_reply() {
            return is_bus_reply;
        }

        public void setIs_bus_reply(String is_bus_reply) {
            this.is_bus_reply = is_bus_reply;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public List<ImgData> getComment_img() {
            return comment_img;
        }

        public void setComment_img(List<ImgData> comment_img) {
            this.comment_img = comment_img;
        }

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

        public String getSee_num() {
            return see_num;
        }

        public void setSee_num(String see_num) {
            this.see_num = see_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment_text() {
            return comment_text;
        }

        public void setComment_text(String comment_text) {
            this.comment_text = comment_text;
        }

        public String getStar_num() {
            return Star_num;
        }

        /**
         * Assigns without this because the parameter is spelled star_num and the field Star_num,
         * so the names do not clash; renaming the parameter to Star_num would turn this into a
         * self-assignment that leaves the field unchanged.
         */
        public void setStar_num(String star_num) {
            Star_num = star_num;
        }
    }

    /**
     * Static holder for one entry in commentData, sharing every field name with ReportDataBean and
     * adding reply_content; the two types are unrelated classes, so neither can be passed where
     * the other is expected.
     */
    public static class CommentDataBean {
        private String nickname;//昵称
        private String id;//评论id
        private String report_id;//报告评论id
        private String report_text;//报告评论的问题评论id
        private String is_report;//是否报告评论：1是，2否
        private String header_img;//头像
        private String add_time;//时间
        private String see_num;//浏览数量
        private String like_num;//点赞数量
        private String status;//状态：1待审核，2审核通过，3已拒绝
        private String is_img;//是否有图片：1是，2否
        private String comment_text;//评论的内容
        private List<ImgData> comment_img;//评论的图片
        private String project_name;//房间名字
        private String is_bus_reply;
        private String Star_num;//星级
        /**
         * A list here, while ReportDataBean and PraiseDetailBean.CommentData both use a single
         * String, so the same tag data has two shapes across these beans.
         */
        private List<String> tags_id;//标签ID
        private String type;//订单类型
        private String pro_id;//房间ID
        private String uid;//用户ID
        private String x_id;//酒店ID
        private String is_be_reply;//是否有商家回复：1是，2否
        private String be_reply_id;//被商家回复的评论id
        /**
         * Plain String, and the only field ReportDataBean lacks; getReply_content returns it
         * exactly as stored, or null when it was never set.
         */
        private String reply_content;

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getTags_id() {
            return tags_id;
        }

        public void setTags_id(List<String> tags_id) {
            this.tags_id = tags_id;
        }

        public String getIs_be_reply() {
            return is_be_reply;
        }

        public void setIs_be_reply(String is_be_reply) {
            this.is_be_reply = is_be_reply;
        }

        public String getBe_reply_id() {
            return be_reply_id;
        }

        public void setBe_reply_id(String be_reply_id) {
            this.be_reply_id = be_reply_id;
        }

        public String getIs_img() {
            return is_img;
        }

        public void setIs_img(String is_img) {
            this.is_img = is_img;
        }

        public String getIs_report() {
            return is_report;
        }

        public void setIs_report(String is_report) {
            this.is_report = is_report;
        }

        public String getReport_text() {
            return report_text;
        }

        public void setReport_text(String report_text) {
            this.report_text = report_text;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getIs_bus_reply() {
            return is_bus_reply;
        }

        public void setIs_bus_reply(String is_bus_reply) {
            this.is_bus_reply = is_bus_reply;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public List<ImgData> getComment_img() {
            return comment_img;
        }

        public void setComment_img(List<ImgData> comment_img) {
            this.comment_img = comment_img;
        }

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

        public String getSee_num() {
            return see_num;
        }

        public void setSee_num(String see_num) {
            this.see_num = see_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment_text() {
            return comment_text;
        }

        public void setComment_text(String comment_text) {
            this.comment_text = comment_text;
        }

        public String getStar_num() {
            return Star_num;
        }

        /**
         * The same spelling difference between star_num and Star_num is what lets this assignment
         * omit this.
         */
        public void setStar_num(String star_num) {
            Star_num = star_num;
        }
    }
}
