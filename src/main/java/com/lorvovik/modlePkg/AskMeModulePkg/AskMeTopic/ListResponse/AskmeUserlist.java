/*
 * One entry of the askme_userlist array, all kept as strings by Gson: the subject, topic and descp
 * that were asked, plus the reply's text, date and image.
 */
package com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskmeUserlist {

    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("descp")
    @Expose
    public String descp;
    @SerializedName("reply_descp")
    @Expose
    public String replyDescp;
    /**
     * The date is kept as the raw JSON string and is not parsed here.
     */
    @SerializedName("reply_date")
    @Expose
    public String replyDate;
    /**
     * Only the string value is stored; nothing here builds a path from it or loads it.
     */
    @SerializedName("reply_image")
    @Expose
    public String replyImage;

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getDescp() {
        return descp;
    }

    public String getReplyDescp() {
        return replyDescp;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public String getReplyImage() {
        return replyImage;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setReplyDescp(String replyDescp) {
        this.replyDescp = replyDescp;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public void setReplyImage(String replyImage) {
        this.replyImage = replyImage;
    }

}
