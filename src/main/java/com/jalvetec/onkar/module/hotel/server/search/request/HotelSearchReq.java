/*
 * Holds one Hotelavailrq as the outer layer of a hotel search request; toString embeds that
 * object's own toString text.
 */
package com.jalvetec.onkar.module.hotel.server.search.request;

public class HotelSearchReq{

    private Hotelavailrq hotelavailrq;

    public Hotelavailrq getHotelavailrq ()
    {
        return hotelavailrq;
    }

    public void setHotelavailrq (Hotelavailrq hotelavailrq)
    {
        this.hotelavailrq = hotelavailrq;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [hotelavailrq = "+hotelavailrq+"]";
    }
}
