package apps.startup.shopkeeperapp.model;

import java.io.Serializable;

/**
 * A facility of the order with its price and the count the user chose.
 */
public class FacilitiesPricesNumber implements Serializable {
    private String facilities;
    private String prices;
    private int numbers;

    public FacilitiesPricesNumber(String facilities, String prices, int numbers) {
        this.facilities = facilities;
        this.prices = prices;
        this.numbers = numbers;
    }

    public String getFacilities() {
        return facilities;
    }

    public String getPrices() {
        return prices;
    }

    public int getNumbers() {
        return numbers;
    }
}
