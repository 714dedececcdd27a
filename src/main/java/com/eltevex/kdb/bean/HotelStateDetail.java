/*
 * A flat record of one room state's name, counts, time, rate and prices, with no nested types. The
 * peacetime prices are doubles, while week_price and week_discount_price are Strings, so the two
 * price pairs need different handling by callers. All accessors pass values through unchanged.
 */
package com.eltevex.kdb.bean;

public class HotelStateDetail {
	private String surplus_num;
	private String name;
	/**
	 * state_room is an int that defaults to 0. An unset state cannot be told apart from a stored
	 * 0.
	 */
	private int state_room;
	private String number;
	/**
	 * Both peacetime prices default to 0.0. Turning them into text with String.valueOf gives forms
	 * such as "100.0" for 100, unlike the String prices, which keep whatever text was set.
	 */
	private double peacetime_price;
	private double pea_discount_price;
	private String week_price;
	private String week_discount_price;
	private String time;

	private String rate;

	/**
	 * Here surplus_num, number and soldNum are Strings, while state_room is an int.
	 */
	private String soldNum;
	
	/**
	 * refund_type is an int in this class, whereas the other beans in this package hold a field of
	 * the same name as a String.
	 */
	private int refund_type;

	public int getRefund_type() {
		return refund_type;
	}

	public void setRefund_type(int refund_type) {
		this.refund_type = refund_type;
	}

	public String getSoldNum() {
		return soldNum;
	}

	public void setSoldNum(String soldNum) {
		this.soldNum = soldNum;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}

	public void setWeek_price(String week_price) {
		this.week_price = week_price;
	}

	public String getWeek_price() {
		return week_price;
	}

	public void setWeek_discount_price(String week_discount_price) {
		this.week_discount_price = week_discount_price;
	}

	public String getWeek_discount_price() {
		return week_discount_price;
	}

	public void setPeacetime_price(double peacetime_price) {
		this.peacetime_price = peacetime_price;
	}

	public double getPeacetime_price() {
		return peacetime_price;
	}

	public void setPea_discount_price(double pea_discount_price) {
		this.pea_discount_price = pea_discount_price;
	}

	public double getPea_discount_price() {
		return pea_discount_price;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public void setSurplus_num(String surplus_num) {
		this.surplus_num = surplus_num;
	}

	public String getSurplus_num() {
		return surplus_num;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setState_room(int state_room) {
		this.state_room = state_room;
	}

	public int getState_room() {
		return state_room;
	}
}
