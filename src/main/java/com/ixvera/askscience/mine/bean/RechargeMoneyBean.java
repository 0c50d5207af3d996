/*
 * Holds one recharge entry: money and add_money doubles, an int id, and two flags, isSelect and
 * isOther, each with accessors.
 */
package com.ixvera.askscience.mine.bean;

public class RechargeMoneyBean {

    private boolean isSelect;

    private double money;
    /**
     * RechargeMoneyDialog fills this with the converted amount it displays, which is the typed
     * money multiplied by its proportion.
     */
    private double add_money;

    /**
     * Explicitly false, which is also the boolean default; only setOther changes it.
     */
    private boolean isOther = false;
    private int id;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getAdd_money() {
        return add_money;
    }

    public void setAdd_money(double add_money) {
        this.add_money = add_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
