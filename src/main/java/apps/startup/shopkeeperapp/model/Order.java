/*
 * Serializable record of one order: the chosen facilities with counts, attachment URLs, the shop,
 * the viewing app, the receiving method, a timestamp string, a status and a total price. The two
 * lists are created empty and returned directly, so callers fill them through the getters.
 */
package apps.startup.shopkeeperapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order as stored under order/<uid>/<dateandtime>.
 */
public class Order implements Serializable {
    private ArrayList<FacilitiesPricesNumber> facilitiesPricesNumbers = new ArrayList<>();
    private ArrayList<String> attachmentsUrl = new ArrayList<>();
    private AddShops shop;
    private String documentViewingApp;
    private String receivingMethod;
    private String dateandtime;
    private String status;
    /**
     * Has a getter but no setter, as does status; a new Order reports 0 and null for them.
     */
    private int totalPrice;

    public ArrayList<FacilitiesPricesNumber> getFacilitiesPricesNumbers() {
        return facilitiesPricesNumbers;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this order.
     */
    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public AddShops getShop() {
        return shop;
    }

    public void setShop(AddShops shop) {
        this.shop = shop;
    }

    public String getDocumentViewingApp() {
        return documentViewingApp;
    }

    public void setDocumentViewingApp(String documentViewingApp) {
        this.documentViewingApp = documentViewingApp;
    }

    public String getReceivingMethod() {
        return receivingMethod;
    }

    public void setReceivingMethod(String receivingMethod) {
        this.receivingMethod = receivingMethod;
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalPrice() {
        return totalPrice;
    }
}
