/*
 * Carries one outbound flight segment as plain strings: the same 43 values that
 * SearchFareInboundModel holds under "return"-prefixed names. Each field starts as "", so getters
 * return "" instead of null until set. Every getter and setter touches only its own field, with no
 * parsing, validation or conversion. Two fields are exposed under two accessor spellings that
 * share one field, so the same value can be read or written either way.
 */
package com.jalvetec.onkar.module.flight.Models;

public class SearchFareOutboundModel {

    private String carrier = "";
    private String carrierName = "";
    /**
     * The code and name for each airport are separate fields that the class never links, so a
     * caller must set both for them to agree.
     */
    private String deparatureAirportCode = "";
    private String destinationAirportCode = "";
    private String departureAirportName = "";
    private String destinationAirportName = "";
    private String cabinClass = "";
    private String flightNumber = "";
    /**
     * flightDuration, flightTime and travelTime are three independent fields. None is computed
     * from the others or from the date-time fields.
     */
    private String flightDuration = "";
    private String stops = "";
    /**
     * arrivalDateTime and deparatureDateTime are kept apart from strArrivalDateTime and
     * strDeparatureDateTime below. Setting one form leaves the other at its previous value.
     */
    private String arrivalDateTime = "";
    private String deparatureDateTime = "";

    private String equipment = "";
    /**
     * Backs both geteTicketing/seteTicketing and getETicketing/setETicketing. It is a different
     * field from eTicketability, which has only the getETicketability/setETicketability pair.
     */
    private String eTicketing = "";
    private String flightClass = "";
    private String seatAvailable = "";
    /**
     * oCarrier is reachable through a lower-case "o" pair (getoCarrier/setoCarrier) and an
     * upper-case "O" pair (getOCarrier/setOCarrier), both on this one field.
     */
    private String oCarrier = "";
    /**
     * oCarrierName has two accessor pairs in the same way: getoCarrierName/setoCarrierName and
     * getOCarrierName/setOCarrierName.
     */
    private String oCarrierName = "";
    /**
     * Stored as a String, not a boolean, so any text is accepted, and the unset value "" is
     * neither "true" nor "false".
     */
    private String boolConnection = "";
    private String availabilitySource = "";
    private String bookingCounts = "";
    private String changeOfPlane = "";
    private String classOfService = "";
    private String distance = "";
    private String eTicketability = "";
    private String flightTime = "";
    private String group = "";
    private String key = "";
    private String marriageGrp = "";
    /**
     * oFlightNumber has a single accessor pair, getOFlightNumber/setOFlightNumber, and is
     * independent of flightNumber.
     */
    private String oFlightNumber = "";
    private String optionalServicesIndicator = "";
    private String participantLevel = "";
    private String seat = "";
    private String strArrivalDateTime = "";
    private String strDeparatureDateTime = "";
    private String travelTime = "";
    /**
     * One fare basis code per passenger type (adult, child, infant, youth). A type whose code was
     * never set stays "".
     */
    private String fareBasisCodeAdult = "";
    private String fareBasisCodeChild = "";
    private String fareBasisCodeInfant = "";
    private String fareBasisCodeYouth = "";
    private String depAirportTerminal = "";
    private String arvAirportTerminal = "";
    private String baggages = "";

    /**
     * Lower-case spelling of getOCarrier. Both return the same field, so a write through either
     * setter is visible here.
     */
    public String getoCarrier() {
        return oCarrier;
    }

    /**
     * Same effect as setOCarrier: a value written here is what getOCarrier then returns.
     */
    public void setoCarrier(String oCarrier) {
        this.oCarrier = oCarrier;
    }

    public String getoCarrierName() {
        return oCarrierName;
    }

    public void setoCarrierName(String oCarrierName) {
        this.oCarrierName = oCarrierName;
    }

    public String getBookingCounts() {
        return bookingCounts;
    }

    /**
     * Like every setter here, this stores the argument reference unchanged, null included, so the
     * getter then returns null instead of the "" default.
     */
    public void setBookingCounts(String bookingCounts) {
        this.bookingCounts = bookingCounts;
    }

    /**
     * Reads the same field as getETicketing further down; the two differ only in the capital after
     * "get".
     */
    public String geteTicketing() {
        return eTicketing;
    }

    public void seteTicketing(String eTicketing) {
        this.eTicketing = eTicketing;
    }

    public String getAvailabilitySource() {
        return availabilitySource;
    }

    public void setAvailabilitySource(String availabilitySource) {
        this.availabilitySource = availabilitySource;
    }

    public String getChangeOfPlane() {
        return changeOfPlane;
    }

    public void setChangeOfPlane(String changeOfPlane) {
        this.changeOfPlane = changeOfPlane;
    }

    public String getClassOfService() {
        return classOfService;
    }

    public void setClassOfService(String classOfService) {
        this.classOfService = classOfService;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Reads eTicketability, not eTicketing. The similar names point to two fields that are set
     * separately.
     */
    public String getETicketability() {
        return eTicketability;
    }

    public void setETicketability(String eTicketability) {
        this.eTicketability = eTicketability;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMarriageGrp() {
        return marriageGrp;
    }

    public void setMarriageGrp(String marriageGrp) {
        this.marriageGrp = marriageGrp;
    }

    public String getOFlightNumber() {
        return oFlightNumber;
    }

    public void setOFlightNumber(String oFlightNumber) {
        this.oFlightNumber = oFlightNumber;
    }

    public String getOptionalServicesIndicator() {
        return optionalServicesIndicator;
    }

    public void setOptionalServicesIndicator(String optionalServicesIndicator) {
        this.optionalServicesIndicator = optionalServicesIndicator;
    }

    public String getParticipantLevel() {
        return participantLevel;
    }

    public void setParticipantLevel(String participantLevel) {
        this.participantLevel = participantLevel;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getStrArrivalDateTime() {
        return strArrivalDateTime;
    }

    public void setStrArrivalDateTime(String strArrivalDateTime) {
        this.strArrivalDateTime = strArrivalDateTime;
    }

    public String getStrDeparatureDateTime() {
        return strDeparatureDateTime;
    }

    public void setStrDeparatureDateTime(String strDeparatureDateTime) {
        this.strDeparatureDateTime = strDeparatureDateTime;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public String getFareBasisCodeAdult() {
        return fareBasisCodeAdult;
    }

    public void setFareBasisCodeAdult(String fareBasisCodeAdult) {
        this.fareBasisCodeAdult = fareBasisCodeAdult;
    }

    public String getFareBasisCodeChild() {
        return fareBasisCodeChild;
    }

    public void setFareBasisCodeChild(String fareBasisCodeChild) {
        this.fareBasisCodeChild = fareBasisCodeChild;
    }

    public String getFareBasisCodeInfant() {
        return fareBasisCodeInfant;
    }

    public void setFareBasisCodeInfant(String fareBasisCodeInfant) {
        this.fareBasisCodeInfant = fareBasisCodeInfant;
    }

    public String getFareBasisCodeYouth() {
        return fareBasisCodeYouth;
    }

    public void setFareBasisCodeYouth(String fareBasisCodeYouth) {
        this.fareBasisCodeYouth = fareBasisCodeYouth;
    }

    public String getDepAirportTerminal() {
        return depAirportTerminal;
    }

    public void setDepAirportTerminal(String depAirportTerminal) {
        this.depAirportTerminal = depAirportTerminal;
    }

    public String getArvAirportTerminal() {
        return arvAirportTerminal;
    }

    public void setArvAirportTerminal(String arvAirportTerminal) {
        this.arvAirportTerminal = arvAirportTerminal;
    }

    public String getBaggages() {
        return baggages;
    }

    public void setBaggages(String baggages) {
        this.baggages = baggages;
    }

    public String getBoolConnection() {
        return boolConnection;
    }

    public void setBoolConnection(String boolConnection) {
        this.boolConnection = boolConnection;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getETicketing() {
        return eTicketing;
    }

    public void setETicketing(String eTicketing) {
        this.eTicketing = eTicketing;
    }

    public String getFlightClass() {
        return flightClass;
    }

    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    public String getOCarrier() {
        return oCarrier;
    }

    /**
     * Upper-case "O" twin of setoCarrier; both assign oCarrier, so the last call through either
     * one wins.
     */
    public void setOCarrier(String oCarrier) {
        this.oCarrier = oCarrier;
    }

    public String getOCarrierName() {
        return oCarrierName;
    }

    /**
     * Assigns oCarrierName exactly as setoCarrierName does, so both getter spellings then return
     * this value.
     */
    public void setOCarrierName(String oCarrierName) {
        this.oCarrierName = oCarrierName;
    }

    public String getSeatAvailable() {
        return seatAvailable;
    }

    public void setSeatAvailable(String seatAvailable) {
        this.seatAvailable = seatAvailable;
    }

    /**
     * The body is empty because every field already has its "" initializer. A new instance
     * therefore starts with all 43 fields empty, and nothing here requires any setter to be called
     * first.
     */
    public SearchFareOutboundModel() {

    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDeparatureAirportCode() {
        return deparatureAirportCode;
    }

    public void setDeparatureAirportCode(String deparatureAirportCode) {
        this.deparatureAirportCode = deparatureAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public void setDestinationAirportCode(String destinationAirportCode) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public void setDepartureAirportName(String departureAirportName) {
        this.departureAirportName = departureAirportName;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightDuration() {
        return flightDuration;
    }

    public void setFlightDuration(String flightDuration) {
        this.flightDuration = flightDuration;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public String getDeparatureDateTime() {
        return deparatureDateTime;
    }

    public void setDeparatureDateTime(String deparatureDateTime) {
        this.deparatureDateTime = deparatureDateTime;
    }
}
