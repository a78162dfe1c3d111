/*
 * One entry of the askme_doubt array: subject, topic and descp strings that Gson fills and that
 * the getters and setters read or replace.
 */
package com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskmeDoubt {

    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("topic")
    @Expose
    public String topic;
    /**
     * Because of this annotation, the field can be renamed without breaking the match to the descp
     * key.
     */
    @SerializedName("descp")
    @Expose
    public String descp;

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getDescp() {
        return descp;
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

}
