/*
 * Holds one answered question from an exam history's dhistory array. Gson fills the public fields
 * from the keys in @SerializedName, and each getter or setter touches exactly one field. The
 * values are stored as received.
 */
package com.lorvovik.modlePkg.ExamHistoryDetailsFree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class with the same name and keys exists in the ExamHistoryView package. The two are unrelated
 * types, so a List of one cannot stand in for a List of the other.
 */
public class Dhistory {

    /**
     * This is the only numeric field. It is a boxed Integer, so it is null when the key is
     * missing, and a fractional number here makes Gson reject the payload.
     */
    @SerializedName("i")
    @Expose
    public Integer i;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * All remaining fields are Strings, so values such as answer_status and the answers are
     * compared as text, and a missing key leaves null.
     */
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("your_answer")
    @Expose
    public String yourAnswer;
    @SerializedName("right_answer")
    @Expose
    public String rightAnswer;
    @SerializedName("answer_status")
    @Expose
    public String answerStatus;
    @SerializedName("solution")
    @Expose
    public String solution;
    /**
     * The image fields and solution1 come from their own keys and are independent of question,
     * answers and solution.
     */
    @SerializedName("question_image")
    @Expose
    public String questionImage;
    @SerializedName("your_answerimg")
    @Expose
    public String yourAnswerimg;
    @SerializedName("right_answerimg")
    @Expose
    public String rightAnswerimg;
    @SerializedName("solution1")
    @Expose
    public String solution1;

    public String getAnswerStatus() {
        return answerStatus;
    }

    public Integer getI() {
        return i;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The image accessors use underscore names (getQuestion_image, getRight_answerimg,
     * getYour_answerimg) that differ from their field names, so search by accessor when tracing
     * use.
     */
    public String getQuestion_image() {
        return questionImage;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getRight_answerimg() {
        return rightAnswerimg;
    }

    public String getSolution() {
        return solution;
    }

    public String getSolution1() {
        return solution1;
    }

    public String getUserId() {
        return userId;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getYour_answerimg() {
        return yourAnswerimg;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setI(Integer i) {
        this.i = i;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Like every setter here, this only replaces the field; nothing keeps the text and image
     * fields in step.
     */
    public void setQuestion_image(String questionImage) {
        this.questionImage = questionImage;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setRight_answerimg(String rightAnswerimg) {
        this.rightAnswerimg = rightAnswerimg;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSolution1(String solution1) {
        this.solution1 = solution1;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public void setYour_answerimg(String yourAnswerimg) {
        this.yourAnswerimg = yourAnswerimg;
    }

}
