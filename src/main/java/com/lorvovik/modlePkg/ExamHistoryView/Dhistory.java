/*
 * Holds one answered question inside an ExamHistoryView response. Gson maps the dhistory array
 * elements onto these public fields by the keys in @SerializedName, and the accessors read and
 * write single fields with no conversion.
 */
package com.lorvovik.modlePkg.ExamHistoryView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is a distinct type from the Dhistory in ExamHistoryDetailsFree even though the JSON keys
 * match, so objects of one cannot be passed where the other is expected.
 */
public class Dhistory {

    /**
     * This is the only boxed Integer field. A missing key leaves null, and unboxing it to int then
     * throws NullPointerException.
     */
    @SerializedName("i")
    @Expose
    public Integer i;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Every other field is a String taken verbatim from the payload. A missing key gives null
     * rather than an empty string.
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
    /**
     * solution is declared before answer_status here, unlike the other Dhistory. Gson binds by
     * key, so declaration order has no effect on parsing.
     */
    @SerializedName("solution")
    @Expose
    public String solution;
    @SerializedName("answer_status")
    @Expose
    public String answerStatus;
    /**
     * The three image fields and solution1 are separate keys, and any of them may be absent while
     * the text fields are present.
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
     * The image accessors carry underscore names (getQuestion_image, getRight_answerimg,
     * getYour_answerimg) that do not match the field names.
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
