/*
 * Serializable holder for one shop's details, location and offered services, exposed only through
 * getters. Being Serializable lets it be written as part of a serialized Order, which holds one as
 * a field.
 */
package apps.startup.shopkeeperapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shop as stored under shops/<owner>/<shop>.
 */
public class AddShops implements Serializable {
    private String name;
    private String address;
    private String phoneno;
    private String photourl;
    private String whatshopsdo;
    private float rating;
    private double lat;
    private double longi;
    /**
     * Starts empty, so a new instance returns an empty list rather than null; its
     * Facilitiesandprices elements are Serializable, as the elements of this list must be for the
     * shop to serialize.
     */
    private ArrayList<Facilitiesandprices> what_shops_do = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getWhatshopsdo() {
        return whatshopsdo;
    }

    public float getRating() {
        return rating;
    }

    public double getLat() {
        return lat;
    }

    public double getLongi() {
        return longi;
    }

    public ArrayList<Facilitiesandprices> getWhat_shops_do() {
        return what_shops_do;
    }
}
