/*
 * Holds one destination's city code, country and city name, carried as a Parcelable and also used
 * as both the arrival city and the arrival country in Hotelavailrq.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.destinationCity;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelDestinationCitiesInformationsCity implements Parcelable {

	private String CityCode;
    private String Country;
    private String CityName;


	public String getCityCode() {
		return CityCode;
	}

	public void setCityCode(String cityCode) {
		CityCode = cityCode;
	}

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public String getCityName() {
		return CityName;
	}

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public static final Creator<HotelDestinationCitiesInformationsCity> CREATOR = new Creator<HotelDestinationCitiesInformationsCity>() {
        @Override
        public HotelDestinationCitiesInformationsCity createFromParcel(Parcel in) {
            // Fills a new instance field by field, in the same order writeToParcel writes them:
            // CityCode, Country, CityName.
            HotelDestinationCitiesInformationsCity city = new HotelDestinationCitiesInformationsCity();
            city.CityCode = in.readString();
            city.Country = in.readString();
            city.CityName = in.readString();
            return city;
        }

        @Override
        public HotelDestinationCitiesInformationsCity[] newArray(int size) {
            return new HotelDestinationCitiesInformationsCity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CityCode);
        parcel.writeString(Country);
        parcel.writeString(CityName);
    }

    @Override
    public String toString() {
        // Builds the text from the getters as name, comma, country; CityName Pune with Country
        // India gives "Pune, India", and unset fields show as "null".
        return getCityName() +
                ", " +
                getCountry();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
