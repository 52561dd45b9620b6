/*
 * A plain holder for a board-basis entry in the search response: a code and its text content. It
 * has getters and setters and does no parcelling of its own.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class RoomInfoIncludedRoomBoardBasis {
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
