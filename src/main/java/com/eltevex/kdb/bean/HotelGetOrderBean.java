/*
 * Carries an integer count and three separate lists named specData, orderAll and orderData. The
 * lists share the element type OrderData but are held and set independently. OrderData is a flat
 * record of an order's text fields (times, names, contact, status, room, price) plus the numeric
 * fields number, days and surplus_time. Accessors store and return references as given. Nothing
 * here parses the string times or prices, or keeps the lists in step with count.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class HotelGetOrderBean {

	/**
	 * Count is not derived from any list. It stays 0 unless setCount is called, even when the
	 * lists hold entries.
	 */
	private int count;

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	private List<OrderData> specData;

	public void setSpecData(List<OrderData> specData) {
		this.specData = specData;
	}

	public List<OrderData> getSpecData() {
		return specData;
	}

	/**
	 * Lists are stored by reference, so changes the caller makes after setting one show through
	 * the getter. A list that was never set reads as null.
	 */
	private List<OrderData> orderAll;

	public List<OrderData> getOrderAll() {
		return orderAll;
	}

	public void setOrderAll(List<OrderData> orderAll) {
		this.orderAll = orderAll;
	}

	private List<OrderData> orderData;

	public void setOrderData(List<OrderData> orderData) {
		this.orderData = orderData;
	}

	public List<OrderData> getOrderData() {
		return orderData;
	}

	/**
	 * OrderData is a non-static inner class: each instance keeps a hidden reference to its
	 * enclosing HotelGetOrderBean and must be created through one, as in outer.new OrderData().
	 */
	public class OrderData {

		private String check_in_time;

		public String getCheck_in_time() {
			return check_in_time;
		}

		public void setCheck_in_time(String check_in_time) {
			this.check_in_time = check_in_time;
		}

		private String check_out_time;

		public String getCheck_out_time() {
			return check_out_time;
		}

		public void setCheck_out_time(String check_out_time) {
			this.check_out_time = check_out_time;
		}

		/**
		 * is_all_day, is_all and is_all_days are three distinct String fields with their own
		 * accessors. Setting one leaves the others null.
		 */
		private String is_all_day;

		public String getIs_all_day() {
			return is_all_day;
		}

		public void setIs_all_day(String is_all_day) {
			this.is_all_day = is_all_day;
		}

		/**
		 * person_name, person and name are separate fields. Filling one does not fill the others.
		 */
		private String person_name;

		public String getPerson_name() {
			return person_name;
		}

		public void setPerson_name(String person_name) {
			this.person_name = person_name;
		}

		/**
		 * These accessors use hour_start and hour_end, which are declared at the end of the class.
		 * Java allows a method to refer to a field declared later.
		 */
		public String getHour_start() {
			return hour_start;
		}

		public void setHour_start(String hour_start) {
			this.hour_start = hour_start;
		}

		public String getHour_end() {
			return hour_end;
		}

		public void setHour_end(String hour_end) {
			this.hour_end = hour_end;
		}

		private String is_all;

		public String getIs_all() {
			return is_all;
		}

		public void setIs_all(String is_all) {
			this.is_all = is_all;
		}

		private String name;
		private String mobile;

		public void setName(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getMobile() {
			return mobile;
		}

		private String status;

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatus() {
			return status;
		}

		private String order_id;

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getOrder_id() {
			return order_id;
		}

		private String is_all_days;

		public void setIs_all_days(String is_all_days) {
			this.is_all_days = is_all_days;
		}

		public String getIs_all_days() {
			return is_all_days;
		}

		private String room_name;

		public void setRoom_name(String room_name) {
			this.room_name = room_name;
		}

		public String getRoom_name() {
			return room_name;
		}

		private String pay_time;

		public void setPay_time(String pay_time) {
			this.pay_time = pay_time;
		}

		public String getPay_time() {
			return pay_time;
		}

		private String enter_time;

		public void setEnter_time(String enter_time) {
			this.enter_time = enter_time;
		}

		public String getEnter_time() {
			return enter_time;
		}

		private String end_time;

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public String getEnd_time() {
			return end_time;
		}

		/**
		 * number and days are ints defaulting to 0, so an unset value cannot be told apart from a
		 * stored zero.
		 */
		private int number;

		public void setNumber(int number) {
			this.number = number;
		}

		public int getNumber() {
			return number;
		}

		private int days;

		public void setDays(int days) {
			this.days = days;
		}

		public int getDays() {
			return days;
		}

		private String person;

		public void setPerson(String person) {
			this.person = person;
		}

		public String getPerson() {
			return person;
		}

		private String price;

		public void setPrice(String price) {
			this.price = price;
		}

		public String getPrice() {
			return price;
		}

		/**
		 * Unlike the other time fields, which are Strings, this is a long and holds a numeric
		 * value rather than formatted text. It reads 0 until set.
		 */
		private long surplus_time;

		public void setSurplus_time(long surplus_time) {
			this.surplus_time = surplus_time;
		}

		public long getSurplus_time() {
			return surplus_time;
		}

		private String hour_start;
		private String hour_end;
	}
}
