package com.jalvetec.onkar.module.hotel.server.search.response;

/**
 * HTTP status and body text of one request; result stays null unless the status was 200.
 */
public class ServerResponse {
    /**
     * Stays 0, which is no HTTP status, until set.
     */
    private int responseCode;
    private String result;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
