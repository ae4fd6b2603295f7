/*
 * Immutable question with its two option texts, all fixed by the constructor and never checked for
 * null; the getters just return them.
 */
package com.quatetia;

/**
 * One quiz question and the texts of its two options.
 */
public class Problembean {
    private final String problemtitle, answer1, answer2;

    public Problembean(String problemtitle, String answer1, String answer2) {
        this.problemtitle = problemtitle;
        this.answer1 = answer1;
        this.answer2 = answer2;
    }

    public String getProblemtitle() {
        return problemtitle;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }
}
