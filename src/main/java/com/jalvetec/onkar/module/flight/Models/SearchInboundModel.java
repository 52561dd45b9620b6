/*
 * Holds the return-leg details of one flight search result as plain text, with a private String
 * field and a public getter and setter for each value. Every field starts as the empty string, so
 * a getter called before its setter returns "" rather than null, and callers can test for
 * emptiness without a null check. Setters store their argument as given, with no trimming, parsing
 * or validation, so a null passed in is kept and later returned. No method reads another field, so
 * values may be set in any order and nothing is derived from anything else.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * Each field has a counterpart in SearchOutboundModel with the same name minus the return prefix
 * (returnsSeatAvailable pairs with seatAvailable), so code that fills or reads both legs can map
 * one set of names onto the other.
 */
public class SearchInboundModel {
    /**
     * Route and schedule values are all Strings, so a numeric value such as a stop count of 1 is
     * held as "1" and must be parsed by the caller before any arithmetic or ordering.
     */
    private String returnCarrier = "";
    private String returnCarrierName = "";
    private String returnDeparatureAirportCode = "";
    private String returnDestinationAirportCode = "";
    private String returnDepartureAirportName = "";
    private String returnDestinationAirportName = "";
    private String returnCabinClass = "";
    private String returnFlightNumber = "";
    private String returnFlightDuration = "";
    private String returnStops = "";
    /**
     * returnArrivalDateTime and returnDeparatureDateTime are separate from
     * returnStrArrivalDateTime and returnStrDeparatureDateTime further down: setting one never
     * updates the other, so a caller that needs both forms must set both.
     */
    private String returnArrivalDateTime = "";
    private String returnDeparatureDateTime = "";

    /**
     * returnBoolConnection is text, not a boolean, so an unset value reads as "" instead of false
     * and callers compare strings.
     */
    private String returnEquipment = "";
    private String returnETicketing = "";
    private String returnFlightClass = "";
    /**
     * returnsSeatAvailable backs two accessor pairs,
     * getReturnsSeatAvailable/setReturnsSeatAvailable and
     * getReturnSeatAvailable/setReturnSeatAvailable, so a write through either name is seen by
     * both getters.
     */
    private String returnsSeatAvailable = "";
    private String returnOCarrier = "";
    private String returnOCarrierName = "";
    private String returnBoolConnection = "";

    /**
     * returnFlightTime, returnTravelTime and the returnFlightDuration field above are three
     * separate strings; none is computed from the others or from the date-time fields, so they
     * agree only if the caller sets them together.
     */
    private String returnAvailabilitySource = "";
    private String returnBookingCounts = "";
    private String returnChangeOfPlane = "";
    private String returnClassOfService = "";
    private String returnDistance = "";
    private String returnETicketability = "";
    private String returnFlightTime = "";
    private String returnGroup = "";
    private String returnKey = "";
    private String returnMarriageGrp = "";
    private String returnOFlightNumber = "";
    private String returnOptionalServicesIndicator = "";
    private String returnParticipantLevel = "";
    private String returnSeat = "";
    private String returnStrArrivalDateTime = "";
    private String returnStrDeparatureDateTime = "";
    private String returnTravelTime = "";


    /**
     * One fare basis code per passenger type (adult, child, infant, youth); a type whose setter is
     * never called reads back as "".
     */
    private String returnFareBasisCodeAdult = "";
    private String returnFareBasisCodeChild = "";
    private String returnFareBasisCodeInfant = "";
    private String returnFareBasisCodeYouth = "";

    /**
     * Terminal and baggage values are plain text with no format enforced; returnBaggages holds one
     * String as supplied and is not a list.
     */
    private String returnDepAirportTerminal = "";
    private String returnArvAirportTerminal = "";
    private String returnBaggages = "";


    /**
     * The accessors are not in field order; each one only returns or replaces its own field, so
     * their position has no effect.
     */
    public String getReturnFareBasisCodeInfant() {
        return returnFareBasisCodeInfant;
    }

    /**
     * Like every setter here, stores the reference as given; passing null replaces the "" default,
     * after which the matching getter returns null.
     */
    public void setReturnFareBasisCodeInfant(String returnFareBasisCodeInfant) {
        this.returnFareBasisCodeInfant = returnFareBasisCodeInfant;
    }

    /**
     * Reads the same field as getReturnSeatAvailable below.
     */
    public String getReturnsSeatAvailable() {
        return returnsSeatAvailable;
    }

    /**
     * Writes the same field as setReturnSeatAvailable below, so whichever of the two is called
     * last decides the value.
     */
    public void setReturnsSeatAvailable(String returnsSeatAvailable) {
        this.returnsSeatAvailable = returnsSeatAvailable;
    }

    public String getReturnAvailabilitySource() {
        return returnAvailabilitySource;
    }

    public void setReturnAvailabilitySource(String returnAvailabilitySource) {
        this.returnAvailabilitySource = returnAvailabilitySource;
    }

    public String getReturnBookingCounts() {
        return returnBookingCounts;
    }

    public void setReturnBookingCounts(String returnBookingCounts) {
        this.returnBookingCounts = returnBookingCounts;
    }

    public String getReturnChangeOfPlane() {
        return returnChangeOfPlane;
    }

    public void setReturnChangeOfPlane(String returnChangeOfPlane) {
        this.returnChangeOfPlane = returnChangeOfPlane;
    }

    public String getReturnClassOfService() {
        return returnClassOfService;
    }

    public void setReturnClassOfService(String returnClassOfService) {
        this.returnClassOfService = returnClassOfService;
    }

    public String getReturnDistance() {
        return returnDistance;
    }

    public void setReturnDistance(String returnDistance) {
        this.returnDistance = returnDistance;
    }

    public String getReturnETicketability() {
        return returnETicketability;
    }

    public void setReturnETicketability(String returnETicketability) {
        this.returnETicketability = returnETicketability;
    }

    public String getReturnFlightTime() {
        return returnFlightTime;
    }

    public void setReturnFlightTime(String returnFlightTime) {
        this.returnFlightTime = returnFlightTime;
    }

    public String getReturnGroup() {
        return returnGroup;
    }

    public void setReturnGroup(String returnGroup) {
        this.returnGroup = returnGroup;
    }

    /**
     * returnKey is stored as supplied; nothing here checks that it is non-empty or distinct across
     * results.
     */
    public String getReturnKey() {
        return returnKey;
    }

    public void setReturnKey(String returnKey) {
        this.returnKey = returnKey;
    }

    public String getReturnMarriageGrp() {
        return returnMarriageGrp;
    }

    public void setReturnMarriageGrp(String returnMarriageGrp) {
        this.returnMarriageGrp = returnMarriageGrp;
    }

    public String getReturnOFlightNumber() {
        return returnOFlightNumber;
    }

    public void setReturnOFlightNumber(String returnOFlightNumber) {
        this.returnOFlightNumber = returnOFlightNumber;
    }

    public String getReturnOptionalServicesIndicator() {
        return returnOptionalServicesIndicator;
    }

    public void setReturnOptionalServicesIndicator(String returnOptionalServicesIndicator) {
        this.returnOptionalServicesIndicator = returnOptionalServicesIndicator;
    }

    public String getReturnParticipantLevel() {
        return returnParticipantLevel;
    }

    public void setReturnParticipantLevel(String returnParticipantLevel) {
        this.returnParticipantLevel = returnParticipantLevel;
    }

    public String getReturnSeat() {
        return returnSeat;
    }

    public void setReturnSeat(String returnSeat) {
        this.returnSeat = returnSeat;
    }

    public String getReturnStrArrivalDateTime() {
        return returnStrArrivalDateTime;
    }

    public void setReturnStrArrivalDateTime(String returnStrArrivalDateTime) {
        this.returnStrArrivalDateTime = returnStrArrivalDateTime;
    }

    public String getReturnStrDeparatureDateTime() {
        return returnStrDeparatureDateTime;
    }

    public void setReturnStrDeparatureDateTime(String returnStrDeparatureDateTime) {
        this.returnStrDeparatureDateTime = returnStrDeparatureDateTime;
    }

    public String getReturnTravelTime() {
        return returnTravelTime;
    }

    public void setReturnTravelTime(String returnTravelTime) {
        this.returnTravelTime = returnTravelTime;
    }

    public String getReturnFareBasisCodeAdult() {
        return returnFareBasisCodeAdult;
    }

    public void setReturnFareBasisCodeAdult(String returnFareBasisCodeAdult) {
        this.returnFareBasisCodeAdult = returnFareBasisCodeAdult;
    }

    public String getReturnFareBasisCodeChild() {
        return returnFareBasisCodeChild;
    }

    public void setReturnFareBasisCodeChild(String returnFareBasisCodeChild) {
        this.returnFareBasisCodeChild = returnFareBasisCodeChild;
    }

    public String getReturnFareBasisCodeYouth() {
        return returnFareBasisCodeYouth;
    }

    public void setReturnFareBasisCodeYouth(String returnFareBasisCodeYouth) {
        this.returnFareBasisCodeYouth = returnFareBasisCodeYouth;
    }

    public String getReturnDepAirportTerminal() {
        return returnDepAirportTerminal;
    }

    public void setReturnDepAirportTerminal(String returnDepAirportTerminal) {
        this.returnDepAirportTerminal = returnDepAirportTerminal;
    }

    public String getReturnArvAirportTerminal() {
        return returnArvAirportTerminal;
    }

    public void setReturnArvAirportTerminal(String returnArvAirportTerminal) {
        this.returnArvAirportTerminal = returnArvAirportTerminal;
    }

    public String getReturnBaggages() {
        return returnBaggages;
    }

    public void setReturnBaggages(String returnBaggages) {
        this.returnBaggages = returnBaggages;
    }

    /**
     * Returns the stored text unchanged, for example "" if never set, so Boolean.parseBoolean on
     * it yields false for both "" and null.
     */
    public String getReturnBoolConnection() {
        return returnBoolConnection;
    }

    public void setReturnBoolConnection(String returnBoolConnection) {
        this.returnBoolConnection = returnBoolConnection;
    }

    public String getReturnEquipment() {
        return returnEquipment;
    }

    public void setReturnEquipment(String returnEquipment) {
        this.returnEquipment = returnEquipment;
    }

    public String getReturnETicketing() {
        return returnETicketing;
    }

    public void setReturnETicketing(String returnETicketing) {
        this.returnETicketing = returnETicketing;
    }

    public String getReturnFlightClass() {
        return returnFlightClass;
    }

    public void setReturnFlightClass(String returnFlightClass) {
        this.returnFlightClass = returnFlightClass;
    }

    public String getReturnOCarrier() {
        return returnOCarrier;
    }

    public void setReturnOCarrier(String returnOCarrier) {
        this.returnOCarrier = returnOCarrier;
    }

    public String getReturnOCarrierName() {
        return returnOCarrierName;
    }

    public void setReturnOCarrierName(String returnOCarrierName) {
        this.returnOCarrierName = returnOCarrierName;
    }

    /**
     * Second accessor for returnsSeatAvailable; a value set through setReturnsSeatAvailable is
     * returned here too.
     */
    public String getReturnSeatAvailable() {
        return returnsSeatAvailable;
    }

    /**
     * Overwrites whatever an earlier setReturnsSeatAvailable call stored, since both target
     * returnsSeatAvailable.
     */
    public void setReturnSeatAvailable(String returnsSeatAvailable) {
        this.returnsSeatAvailable = returnsSeatAvailable;
    }

    public String getReturnCarrier() {
        return returnCarrier;
    }

    public void setReturnCarrier(String returnCarrier) {
        this.returnCarrier = returnCarrier;
    }

    public String getReturnCarrierName() {
        return returnCarrierName;
    }

    public void setReturnCarrierName(String returnCarrierName) {
        this.returnCarrierName = returnCarrierName;
    }

    public String getReturnDeparatureAirportCode() {
        return returnDeparatureAirportCode;
    }

    public void setReturnDeparatureAirportCode(String returnDeparatureAirportCode) {
        this.returnDeparatureAirportCode = returnDeparatureAirportCode;
    }

    public String getReturnDestinationAirportCode() {
        return returnDestinationAirportCode;
    }

    public void setReturnDestinationAirportCode(String returnDestinationAirportCode) {
        this.returnDestinationAirportCode = returnDestinationAirportCode;
    }

    public String getReturnDepartureAirportName() {
        return returnDepartureAirportName;
    }

    public void setReturnDepartureAirportName(String returnDepartureAirportName) {
        this.returnDepartureAirportName = returnDepartureAirportName;
    }

    public String getReturnDestinationAirportName() {
        return returnDestinationAirportName;
    }

    public void setReturnDestinationAirportName(String returnDestinationAirportName) {
        this.returnDestinationAirportName = returnDestinationAirportName;
    }

    public String getReturnCabinClass() {
        return returnCabinClass;
    }

    public void setReturnCabinClass(String returnCabinClass) {
        this.returnCabinClass = returnCabinClass;
    }

    public String getReturnFlightNumber() {
        return returnFlightNumber;
    }

    public void setReturnFlightNumber(String returnFlightNumber) {
        this.returnFlightNumber = returnFlightNumber;
    }

    public String getReturnFlightDuration() {
        return returnFlightDuration;
    }

    public void setReturnFlightDuration(String returnFlightDuration) {
        this.returnFlightDuration = returnFlightDuration;
    }

    /**
     * Returns the stop count as text; comparing "10" with "2" as strings orders "10" first, so
     * parse before comparing counts.
     */
    public String getReturnStops() {
        return returnStops;
    }

    public void setReturnStops(String returnStops) {
        this.returnStops = returnStops;
    }

    /**
     * Returns the date-time exactly as it was set; no parsing happens here, so sorting by it as
     * text is chronological only if the caller stores a fixed-width, year-first format.
     */
    public String getReturnArrivalDateTime() {
        return returnArrivalDateTime;
    }

    public void setReturnArrivalDateTime(String returnArrivalDateTime) {
        this.returnArrivalDateTime = returnArrivalDateTime;
    }

    public String getReturnDeparatureDateTime() {
        return returnDeparatureDateTime;
    }

    public void setReturnDeparatureDateTime(String returnDeparatureDateTime) {
        this.returnDeparatureDateTime = returnDeparatureDateTime;
    }
}
