/*
 * Holds one exam question as Gson decodes it: the question text and image, four text options, four
 * option images, two solution fields, and the set and type values. Every field is a public String
 * bound to its JSON key by @SerializedName, and the getters and setters only read and write those
 * fields, so nothing here checks that options or images are present.
 */
package com.lorvovik.modlePkg.examQApkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exam {

    @SerializedName("id")
    @Expose

    public String id;
    @SerializedName("type")
    @Expose

    public String type;
    /**
     * Stored as text under "each_set_question", so any count it carries has to be parsed by the
     * caller, and Integer.parseInt throws on an empty or non-numeric value.
     */
    @SerializedName("each_set_question")
    @Expose

    public String eachSetQuestion;
    @SerializedName("question")
    @Expose

    public String question;
    @SerializedName("option1")
    @Expose

    public String option1;
    @SerializedName("option2")
    @Expose

    public String option2;
    @SerializedName("option3")
    @Expose

    public String option3;
    @SerializedName("option4")
    @Expose

    public String option4;
    @SerializedName("solution")
    @Expose

    public String solution;
    @SerializedName("question_image")
    @Expose

    public String questionImage;
    @SerializedName("option_img1")
    @Expose

    public String optionImg1;
    /**
     * This field reads the key "option_img12", not "option_img2", and its accessors carry the same
     * name, so code that wants the second option image must use getOptionImg12.
     */
    @SerializedName("option_img12")
    @Expose

    public String optionImg12;
    @SerializedName("option_img3")
    @Expose

    public String optionImg3;
    @SerializedName("option_img4")
    @Expose

    public String optionImg4;
    /**
     * A second solution value under the key "solution1", decoded separately from "solution";
     * either one stays null when its key is absent.
     */
    @SerializedName("solution1")
    @Expose

    public String solution1;

    public String getEachSetQuestion() {
        return eachSetQuestion;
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

    public String getSolution() {
        return solution;
    }

    public String getSolution1() {
        return solution1;
    }

    public String getType() {
        return type;
    }
    public void setEachSetQuestion(String eachSetQuestion) {
        this.eachSetQuestion = eachSetQuestion;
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

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSolution1(String solution1) {
        this.solution1 = solution1;
    }

    public void setType(String type) {
        this.type = type;
    }



}
