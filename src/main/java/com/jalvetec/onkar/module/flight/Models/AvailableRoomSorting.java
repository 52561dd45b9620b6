/*
 * Pairs a board-basis string with a net fare and orders instances by fare alone, lowest first.
 */
package com.jalvetec.onkar.module.flight.Models;

public class AvailableRoomSorting implements Comparable<AvailableRoomSorting> {
    private String boardBasis;
    private double netRoomFare;

    public AvailableRoomSorting(){
        boardBasis="";
        netRoomFare=0.0;
    }


    public String getBoardBasis() {
        return boardBasis;
    }

    public void setBoardBasis(String boardBasis) {
        this.boardBasis = boardBasis;
    }

    public double getNetRoomFare() {
        return netRoomFare;
    }

    public void setNetRoomFare(double netRoomFare) {
        this.netRoomFare = netRoomFare;
    }

    @Override
    public int compareTo(AvailableRoomSorting o) {
        // Double.compareTo ranks the boxed fares: 99.0 against 120.5 gives a negative result, and
        // equal fares give 0 whatever the board basis.
        Double netprice1 = netRoomFare;
        Double netprice2 = o.getNetRoomFare();
        int sComp = netprice1.compareTo(netprice2);

        return (sComp);
    }
}
