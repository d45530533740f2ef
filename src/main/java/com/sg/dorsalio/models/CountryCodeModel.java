/*
 * Response wrapper with a numeric status and a data list of country entries, each holding a
 * country number and a country code as strings.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryCodeModel implements Serializable {

    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("data")
    @Expose
    public List<Country> data = null;

    /**
     * Declared as a non-static inner class, so every Country instance carries a reference to an
     * enclosing CountryCodeModel.
     */
    public class Country implements Serializable{

        @SerializedName("country_number")
        @Expose
        public String countryNumber;
        @SerializedName("country_code")
        @Expose
        public String countryCode;

    }
}
