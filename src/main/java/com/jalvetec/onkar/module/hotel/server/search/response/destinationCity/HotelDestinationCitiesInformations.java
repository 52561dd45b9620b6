/*
 * Holds the list of destination City entries and carries it as a Parcelable; its only constructor
 * here reads from a Parcel.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.destinationCity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotelDestinationCitiesInformations implements Parcelable {
	private List<HotelDestinationCitiesInformationsCity> City;

    protected HotelDestinationCitiesInformations(Parcel in) {
        // createTypedArrayList pairs with writeTypedList below: no class names are stored per
        // element, so both sides must use HotelDestinationCitiesInformationsCity and its CREATOR.
        City = in.createTypedArrayList(HotelDestinationCitiesInformationsCity.CREATOR);
    }

    public static final Creator<HotelDestinationCitiesInformations> CREATOR = new Creator<HotelDestinationCitiesInformations>() {
        @Override
        public HotelDestinationCitiesInformations createFromParcel(Parcel in) {
            return new HotelDestinationCitiesInformations(in);
        }

        @Override
        public HotelDestinationCitiesInformations[] newArray(int size) {
            return new HotelDestinationCitiesInformations[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the element count and then each City's fields in list order, which the reader
        // restores in the same order.
        parcel.writeTypedList(City);
    }

	public List<HotelDestinationCitiesInformationsCity> getCity() {
		return City;
	}

	public void setCity(List<HotelDestinationCitiesInformationsCity> city) {
		City = city;
	}


    @Override
    public int describeContents() {
        return 0;
    }
}
