/*
 * Mutable bean for one quiz question, filled through setters; its options are IDValue pairs held
 * by reference in idValues.
 */
package com.melvovex.app.model.room.exam;

import com.melvovex.app.model.IDValue;

import java.util.List;

/**
 * A quiz question: its id, text, options, type (1 = a music question, played from url) and url.
 */
public class QuestionInfo {
    private int qid;
    private String question;
    /**
     * The options list as passed in, not copied, so later changes to it show here.
     */
    private List<IDValue> idValues;
    /**
     * This class does not link qtype and url, so a url can be set for any type.
     */
    private int qtype;
    private String url;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<IDValue> getIdValues() {
        return idValues;
    }

    public void setIdValues(List<IDValue> idValues) {
        this.idValues = idValues;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
