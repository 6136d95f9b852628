package apps.startup.shopkeeperapp.model;

import java.io.Serializable;

/**
 * One service a shop offers and its price, as the shop owner stores it.
 */
public class Facilitiesandprices implements Serializable {
    private String facilities;
    private String prices;

    public String getFacilities() {
        return facilities;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }
}
