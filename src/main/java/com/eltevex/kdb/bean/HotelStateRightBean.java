/*
 * Holds a list of NumberData entries, each with time, days, price, old price, sold count and s_id
 * strings. Each entry can also hold a nested Number with surplus_num and h_number text. All
 * accessors pass values through unchanged.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class HotelStateRightBean {

	/**
	 * The list is stored by reference and is null until set.
	 */
	private List<NumberData> numberData;

	public void setNumberData(List<NumberData> numberData) {
		this.numberData = numberData;
	}

	public List<NumberData> getNumberData() {
		return numberData;
	}

	/**
	 * Inside NumberData, the name numberData refers to NumberData's own Number field, which hides
	 * the outer list field of the same name.
	 */
	public class NumberData {
		private String time;
		private String days;
		private String price;
		private String s_id;

		public void setTime(String time) {
			this.time = time;
		}

		public String getTime() {
			return time;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getPrice() {
			return price;
		}

		public void setDays(String days) {
			this.days = days;
		}

		public String getDays() {
			return days;
		}

		public void setS_id(String s_id) {
			this.s_id = s_id;
		}

		public String getS_id() {
			return s_id;
		}

		/**
		 * Within this class, the simple name Number means the inner class
		 * HotelStateRightBean.Number, not java.lang.Number. Code elsewhere must qualify or import
		 * it, and a java.lang.Number value cannot be stored here.
		 */
		private Number numberData;

		public void setNumberData(Number numberData) {
			this.numberData = numberData;
		}

		public Number getNumberData() {
			return numberData;
		}

		public String getSoldNum() {
			return soldNum;
		}

		public void setSoldNum(String soldNum) {
			this.soldNum = soldNum;
		}

		private String soldNum;

		public String getOld_price() {
			return old_price;
		}

		public void setOld_price(String old_price) {
			this.old_price = old_price;
		}

		private String old_price;
	}

	/**
	 * Number holds surplus_num and h_number as text. It is created through the outer bean, as in
	 * bean.new Number().
	 */
	public class Number {
		private String surplus_num;
		private String h_number;

		public void setSurplus_num(String surplus_num) {
			this.surplus_num = surplus_num;
		}

		public String getSurplus_num() {
			return surplus_num;
		}

		public void setH_number(String h_number) {
			this.h_number = h_number;
		}

		public String getH_number() {
			return h_number;
		}
	}
}
