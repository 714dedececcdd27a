/*
 * A serializable bean holding number, name and rate strings, a list of weekData strings and a list
 * of RoomData entries. Each RoomData carries a boolean selection flag and room-offer fields (ids,
 * titles, prices, flags, use_start, use_end, duration), all kept as Strings. Fields are declared
 * between accessors, but each is plain pass-through storage.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java computes one from the class structure. Adding,
 * removing or renaming members changes that ID, and data serialized earlier then fails to
 * deserialize.
 */
public class HotelStateLeftBean implements Serializable {

	private String number;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String rate;

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	/**
	 * weekData is stored by reference and is null until set. For serialization to succeed, the
	 * list object placed here must itself be serializable, as ArrayList is.
	 */
	private List<String> weekData;

	public List<String> getWeekData() {
		return weekData;
	}

	public void setWeekData(List<String> weekData) {
		this.weekData = weekData;
	}

	/**
	 * The same serializability rule applies: the runtime list must be serializable, and its
	 * RoomData elements are.
	 */
	private List<RoomData> roomData;

	public void setRoomData(List<RoomData> roomData) {
		this.roomData = roomData;
	}

	public List<RoomData> getRoomData() {
		return roomData;
	}

	/**
	 * RoomData is a non-static inner class that is also Serializable. Serializing one also writes
	 * its enclosing HotelStateLeftBean through the hidden outer reference, which works only
	 * because the outer class is Serializable as well.
	 */
	public class RoomData implements Serializable {
		/**
		 * The accessors are isSelect() and setSelect(), so by JavaBeans naming the property is
		 * select. The flag starts false, and nothing in this class sets it.
		 */
		private boolean isSelect;

		public boolean isSelect() {
			return isSelect;
		}

		public void setSelect(boolean isSelect) {
			this.isSelect = isSelect;
		}

		public String getPeacetime_price() {
			return peacetime_price;
		}

		public void setPeacetime_price(String peacetime_price) {
			this.peacetime_price = peacetime_price;
		}

		public String getPea_discount_price() {
			return pea_discount_price;
		}

		public void setPea_discount_price(String pea_discount_price) {
			this.pea_discount_price = pea_discount_price;
		}

		public String getMax_room_number() {
			return max_room_number;
		}

		public void setMax_room_number(String max_room_number) {
			this.max_room_number = max_room_number;
		}

		/**
		 * Prices and max_room_number are Strings here, unlike the double peacetime prices in
		 * HotelStateDetail. Moving values between the two needs parsing, e.g.
		 * Double.parseDouble("88.5").
		 */
		private String peacetime_price;
		private String pea_discount_price;
		private String max_room_number;

		public void setH_id(String h_id) {
			this.h_id = h_id;
		}

		public String getH_id() {
			return h_id;
		}

		private String h_id;

		public void setHouse_title(String house_title) {
			this.house_title = house_title;
		}

		public String getHouse_title() {
			return house_title;
		}

		private String house_title;

		public void setS_id(String s_id) {
			this.s_id = s_id;
		}

		public String getS_id() {
			return s_id;
		}

		private String s_id;

		public void setSpec_title(String spec_title) {
			this.spec_title = spec_title;
		}

		public String getSpec_title() {
			return spec_title;
		}

		private String spec_title;

		public void setIs_contain_breakfast(String is_contain_breakfast) {
			this.is_contain_breakfast = is_contain_breakfast;
		}

		public String getIs_contain_breakfast() {
			return is_contain_breakfast;
		}

		private String is_contain_breakfast;

		public void setRefund_type(String refund_type) {
			this.refund_type = refund_type;
		}

		public String getRefund_type() {
			return refund_type;
		}

		private String refund_type;

		public void setWeekend_price(String weekend_price) {
			this.weekend_price = weekend_price;
		}

		public String getWeekend_price() {
			return weekend_price;
		}

		private String weekend_price;

		public void setWeek_discount_price(String week_discount_price) {
			this.week_discount_price = week_discount_price;
		}

		public String getWeek_discount_price() {
			return week_discount_price;
		}

		private String week_discount_price;

		public void setIs_all_pay(String is_all_pay) {
			this.is_all_pay = is_all_pay;
		}

		public String getIs_all_pay() {
			return is_all_pay;
		}

		private String is_all_pay;

		public void setUse_start(String use_start) {
			this.use_start = use_start;
		}

		public String getUse_start() {
			return use_start;
		}

		/**
		 * use_start and use_end are Strings here, while HotelRoomBean.RoomData holds fields of the
		 * same names as longs. Converting between them needs Long.parseLong and fails on null or
		 * non-numeric text.
		 */
		private String use_start;

		public void setUse_end(String use_end) {
			this.use_end = use_end;
		}

		public String getUse_end() {
			return use_end;
		}

		private String use_end;

		public void setDuration(String duration) {
			this.duration = duration;
		}

		public String getDuration() {
			return duration;
		}

		private String duration;
	}

}
