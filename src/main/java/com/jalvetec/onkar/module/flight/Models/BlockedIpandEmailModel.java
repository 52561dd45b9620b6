package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

/**
 * Class is created to Get and Set Value for Blocking IP and Email Address
 */
public class BlockedIpandEmailModel {

    /**
     * Fields are package-private, so classes in this package can bypass the setters.
     */
    ArrayList<String> EmailArray;
    ArrayList<String> IpArray;

    /**
     * Both lists start null, not empty. Check for null before calling contains on either list.
     */
    public BlockedIpandEmailModel() {
        EmailArray = null;
        IpArray = null;
    }

    public ArrayList<String> getEmailArray() {
        return EmailArray;
    }

    public void setEmailArray(ArrayList<String> emailArray) {
        EmailArray = emailArray;
    }

    public ArrayList<String> getIpArray() {
        return IpArray;
    }

    public void setIpArray(ArrayList<String> ipArray) {
        IpArray = ipArray;
    }
}
