/*
 * Holds an x_id string and a nested VerifyResult. VerifyResult reports is_success as an int
 * together with price, order_id, room name, person name, mobile and a RoomData. That RoomData has
 * check-in and leave times, number and days. Nothing here sets is_success or checks it against the
 * other fields.
 */
package com.eltevex.kdb.bean;

public class HotelVerifyCodeBean {

	private String x_id;

	public void setX_id(String x_id) {
		this.x_id = x_id;
	}

	public String getX_id() {
		return x_id;
	}

	/**
	 * verifyResult is null until set, so reading getVerifyResult().getIs_success() needs a null
	 * check first.
	 */
	private VerifyResult verifyResult;

	public void setVerifyResult(VerifyResult verifyResult) {
		this.verifyResult = verifyResult;
	}

	public VerifyResult getVerifyResult() {
		return verifyResult;
	}

	public class VerifyResult {

		/**
		 * This type is HotelVerifyCodeBean.RoomData, a sibling inner class. It is not the RoomData
		 * classes of other beans in this package, which share the name but have different fields.
		 */
		private RoomData roomData;

		/**
		 * is_success is an int that defaults to 0. An unset value reads the same as a stored 0.
		 */
		private int is_success;

		public void setIs_success(int is_success) {
			this.is_success = is_success;
		}

		public int getIs_success() {
			return is_success;
		}

		private String price;

		public void setPrice(String price) {
			this.price = price;
		}

		public String getPrice() {
			return price;
		}

		private String order_id;

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getOrder_id() {
			return order_id;
		}

		private String room_name;

		public void setRoom_name(String room_name) {
			this.room_name = room_name;
		}

		public String getRoom_name() {
			return room_name;
		}

		public void setRoomData(RoomData roomData) {
			this.roomData = roomData;
		}

		public RoomData getRoomData() {
			return roomData;
		}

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

	/**
	 * In this RoomData, number is a String while days is an int defaulting to 0.
	 */
	public class RoomData {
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
