package com.jalvetec.onkar.module.hotel.pojo;

/**
 * Star rating chosen for the search: the code sent to the server and the text shown.
 */
public class Rating {
    /**
     * Only Code goes to the server; content is only shown. The two are set separately.
     */
    private String Code;
    private String content;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
