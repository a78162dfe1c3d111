/*
 * One answered question in a practice-history reply, bound by Gson from the dhistory array. Text
 * fields for the question, the user's answer, the right answer and the solution sit beside image
 * fields for the first three (question_image, your_answerimg, right_answerimg). A second solution
 * field, solution1, is also present. Every value stays the raw string the server sent.
 */
package com.lorvovik.modlePkg.PracticeHistoryModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dhistory {

    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("your_answer")
    @Expose
    public String yourAnswer;
    @SerializedName("right_answer")
    @Expose
    public String rightAnswer;
    @SerializedName("solution")
    @Expose
    public String solution;
    /**
     * Kept as a raw string with no fixed set of values here, so any comparison against it belongs
     * to the caller.
     */
    @SerializedName("answer_status")
    @Expose
    public String answerStatus;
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

    public String getQuestion() {
        return question;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getSolution() {
        return solution;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getYourAnswerimg() {
        return yourAnswerimg;
    }

    public String getRightAnswerimg() {
        return rightAnswerimg;
    }

    public String getSolution1() {
        return solution1;
    }
}
