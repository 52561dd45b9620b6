/*
 * A SAX handler that builds a list of Airport objects from XML. startElement creates the list on
 * an AirportList element and a fresh Airport on each Airport element. characters collects text,
 * and endElement copies the trimmed text into the matching field and adds the finished Airport to
 * the list. The AirportList element must open before any Airport element, and an Airport must open
 * before its child fields.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AirportList extends DefaultHandler {

    private List<Airport> Airports;

    Airport airport;

    /**
     * Text is gathered here because characters may deliver one element's text in several chunks.
     */
    String currentValue = "";

    /**
     * Turned off at every end tag, so text between a closing tag and the next opening tag is not
     * collected.
     */
    boolean currentElement = false;

    public AirportList() {
    }

    public AirportList(Parcel in) {
    }


    /**
     * Returns null until an AirportList element has been parsed.
     */
    public List<Airport> getAirport() {
        return Airports;
    }


    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        currentElement = true;
        // This match is case-sensitive, while the other element names are matched ignoring case.
        if (qName.equals("AirportList")) {
            Airports = new ArrayList<Airport>();
        } else if (qName.equalsIgnoreCase("Airport")) {
            airport = new Airport();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        currentElement = false;
        if (qName.equalsIgnoreCase("AirportCode"))
            airport.setAirportCode(currentValue.trim());
        else if (qName.equalsIgnoreCase("AirportName"))
            airport.setAirportName(currentValue.trim());
        else if (qName.equalsIgnoreCase("City"))
            airport.setCity(currentValue.trim());
        else if (qName.equalsIgnoreCase("Country"))
            airport.setCountry(currentValue.trim());
        else if (qName.equalsIgnoreCase("CountryCode"))
            airport.setCountryCode(currentValue.trim());
        else if (qName.equalsIgnoreCase("Airport")) {
            Airports.add(airport);

        }
        // Reset after every end tag so one field's text does not carry into the next; for example,
        // " Paris " is stored as "Paris".
        currentValue = "";
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        if (currentElement) {
            currentValue = currentValue + new String(ch, start, length);

        }
    }
}
