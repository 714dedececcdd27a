/*
 * Groups one order's details into four nested parts, each held by its own field on the outer bean.
 * OrderInfo holds identifiers, status, pay time, refund type and room and store names. OrderPerson
 * holds the contact name and mobile, Consume holds price strings and a numeric obtain value, and
 * CheckData holds check-in and leave times, number and days. The parts do not depend on each
 * other, and each reads null until its setter is called. All accessors pass values through
 * unchanged.
 */
package com.eltevex.kdb.bean;

public class HotelOrderBean {
	/**
	 * This nested part is null until setOrderInfo runs, so code reading
	 * getOrderInfo().getOrder_id() needs a null check first.
	 */
	private OrderInfo orderInfo;

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	/**
	 * OrderInfo is a non-static inner class, so it is created through an enclosing instance, as in
	 * order.new OrderInfo(). Each of its fields is plain text with no parsing.
	 */
	public class OrderInfo {
		private String order_status;

		public void setOrder_status(String order_status) {
			this.order_status = order_status;
		}

		public String getOrder_status() {
			return order_status;
		}

		private String order_id;

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getOrder_id() {
			return order_id;
		}

		private String pay_time;

		public void setPay_time(String pay_time) {
			this.pay_time = pay_time;
		}

		public String getPay_time() {
			return pay_time;
		}

		private String refund_type;

		public void setRefund_type(String refund_type) {
			this.refund_type = refund_type;
		}

		public String getRefund_type() {
			return refund_type;
		}

		private String room_name;

		public void setRoom_name(String room_name) {
			this.room_name = room_name;
		}

		public String getRoom_name() {
			return room_name;
		}

		private String store_name;

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getStore_name() {
			return store_name;
		}

	}

	private OrderPerson orderPerson;

	public void setOrderPerson(OrderPerson orderPerson) {
		this.orderPerson = orderPerson;
	}

	public OrderPerson getOrderPerson() {
		return orderPerson;
	}

	/**
	 * OrderPerson is a separate nested part from OrderInfo. The name and mobile live here, not in
	 * OrderInfo.
	 */
	public class OrderPerson {
		private String person_name;

		public void setPerson_name(String person_name) {
			this.person_name = person_name;
		}

		public String getPerson_name() {
			return person_name;
		}

		private String mobile;

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getMobile() {
			return mobile;
		}

	}

	private Consume consume;

	public void setConsume(Consume consume) {
		this.consume = consume;
	}

	public Consume getConsume() {
		return consume;
	}

	/**
	 * Consume keeps its three price fields as Strings and obtain as a double. Nothing here
	 * computes obtain from the prices or checks the prices against each other.
	 */
	public class Consume {
		private String total_price;

		public void setTotal_price(String total_price) {
			this.total_price = total_price;
		}

		public String getTotal_price() {
			return total_price;
		}

		private String activity_price;

		public void setActivity_price(String activity_price) {
			this.activity_price = activity_price;
		}

		public String getActivity_price() {
			return activity_price;
		}

		private String service_price;

		public void setService_price(String service_price) {
			this.service_price = service_price;
		}

		public String getService_price() {
			return service_price;
		}

		/**
		 * obtain defaults to 0.0 when unset, so a missing value reads the same as a stored zero.
		 */
		private double obtain;

		public void setObtain(double obtain) {
			this.obtain = obtain;
		}

		public double getObtain() {
			return obtain;
		}

	}

	private CheckData checkData;

	public void setCheckData(CheckData checkData) {
		this.checkData = checkData;
	}

	public CheckData getCheckData() {
		return checkData;
	}

	/**
	 * CheckData is held apart from OrderInfo, so check-in data can be absent while the order
	 * fields are set.
	 */
	public class CheckData {
		private String check_in_time;

		public void setCheck_in_time(String check_in_time) {
			this.check_in_time = check_in_time;
		}

		public String getCheck_in_time() {
			return check_in_time;
		}

		private String leave_time;

		public void setLeave_time(String leave_time) {
			this.leave_time = leave_time;
		}

		public String getLeave_time() {
			return leave_time;
		}

		/**
		 * number is text here while days is an int defaulting to 0. The two need different
		 * handling when shown or compared.
		 */
		private String number;

		public void setNumber(String number) {
			this.number = number;
		}

		public String getNumber() {
			return number;
		}

		private int days;

		public void setDays(int days) {
			this.days = days;
		}

		public int getDays() {
			return days;
		}
	}
}
