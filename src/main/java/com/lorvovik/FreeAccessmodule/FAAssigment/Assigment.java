/*
 * Holds one assignment question as parsed by Gson from a JSON object. It carries the question text
 * and image, subject, topic, four options each with text and an image name, the answer, and a
 * solution with its image. @SerializedName binds each field to a JSON key. @Expose only takes
 * effect when the Gson instance is built to exclude fields without it. A key missing from the JSON
 * leaves its field null, and the getters return fields as they are, with no defaults.
 */
package com.lorvovik.FreeAccessmodule.FAAssigment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assigment {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("question_image")
    @Expose
    public String questionImage;
    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("option1")
    @Expose
    public String option1;
    @SerializedName("option_img1")
    @Expose
    public String optionImg1;
    @SerializedName("option2")
    @Expose
    public String option2;
    /**
     * The JSON key for the second option's image is "option_img12", so the field and its accessors
     * keep that name.
     */
    @SerializedName("option_img12")
    @Expose
    public String optionImg12;
    @SerializedName("option3")
    @Expose
    public String option3;
    @SerializedName("option_img3")
    @Expose
    public String optionImg3;
    @SerializedName("option4")
    @Expose
    public String option4;
    @SerializedName("option_img4")
    @Expose
    public String optionImg4;
    /**
     * The solution text comes from the JSON key "soluction", while the field is named solution;
     * its accessors use the key's spelling.
     */
    @SerializedName("soluction")
    @Expose
    public String solution;
    @SerializedName("answer")
    @Expose
    public String answer;
    /**
     * Filled from the key "soluction_img" and read through getSoluctionImg and setSoluctionImg.
     */
    @SerializedName("soluction_img")
    @Expose
    public String solutionImage;


    public String getAnswer() {
        return answer;
    }
    public String getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOptionImg1() {
        return optionImg1;
    }

    public String getOptionImg12() {
        return optionImg12;
    }

    public String getOptionImg3() {
        return optionImg3;
    }
    public String getOptionImg4() {
        return optionImg4;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    /**
     * Returns the field read from the JSON key "soluction".
     */
    public String getSoluction() {
        return solution;
    }

    public String getSoluctionImg() {
        return solutionImage;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the given value as the answer; the parameter name differs from the field, so no
     * this-qualification is needed to tell them apart.
     */
    public void setAnswer(String answer0) {
        this.answer=answer0;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setOptionImg1(String optionImg1) {
        this.optionImg1 = optionImg1;
    }

    public void setOptionImg12(String optionImg12) {
        this.optionImg12 = optionImg12;
    }

    public void setOptionImg3(String optionImg3) {
        this.optionImg3 = optionImg3;
    }

    public void setOptionImg4(String optionImg4) {
        this.optionImg4 = optionImg4;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    /**
     * Writes the solution field that Gson fills from the key "soluction".
     */
    public void setSoluction(String soluction) {
        this.solution = soluction;
    }

    public void setSoluctionImg(String soluctionImg) {
        this.solutionImage = soluctionImg;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }
}
