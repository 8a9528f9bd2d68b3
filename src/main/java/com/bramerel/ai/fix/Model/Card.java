/*
 * Holds a card's name, price and sku, all as strings; the empty constructor and setters let it be
 * filled field by field, and the three-argument constructor sets all three at once.
 */
package com.bramerel.ai.fix.Model;

public class Card {
    private String name, price, sku;

    public Card() {
    }

    public Card(String name, String price, String sku) {
        this.name = name;
        this.price = price;
        this.sku = sku;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSku() { return sku; }
    public void setSku(String sku) { this.sku = sku; }
}
