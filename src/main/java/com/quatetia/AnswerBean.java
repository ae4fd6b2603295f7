package com.quatetia;

/**
 * One quiz result: its title and description.
 */
public class AnswerBean {
    private final String title, desc;

    public AnswerBean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
