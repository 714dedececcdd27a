/*
 * Wraps a list of RoomData entries, each a flat record of one room offer. A RoomData holds names
 * and titles, several price strings (regular, discount, weekend, weekend discount, old), counts,
 * string flags and two long use values. It can also hold a nested RoomNumber with surplus_num and
 * h_number text. All fields are plain storage with pass-through accessors, and nothing converts,
 * validates or relates them. RoomNumber is a sibling inner class of RoomData, not nested inside
 * it, so both are created through a HotelRoomBean instance.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class HotelRoomBean {
	/**
	 * The list is stored by reference, not copied, and is null until setRoomData is called.
	 */
	private List<RoomData> roomData;

	public void setRoomData(List<RoomData> roomData) {
		this.roomData = roomData;
	}

	public List<RoomData> getRoomData() {
		return roomData;
	}

	/**
	 * RoomData is a non-static inner class, so each instance carries a hidden reference to its
	 * HotelRoomBean. Create it as bean.new RoomData().
	 */
	public class RoomData {
		private String room_name;
		private String bed_name;
		/**
		 * Flag-like fields such as is_window, is_cancel, is_contain_breakfast and is_all_pay are
		 * Strings. Callers must compare them with string equality, not boolean tests, and should
		 * expect null when they are unset.
		 */
		private String is_window;
		/**
		 * use_start and use_end are longs that default to 0. Unlike the String fields beside them,
		 * an unset value is indistinguishable from a stored 0.
		 */
		private long use_start;
		private long use_end;

		/**
		 * All price fields are Strings. Arithmetic needs the caller to parse them, e.g. new
		 * BigDecimal("128.00"), and an unset price is null, which makes such parsing throw.
		 */
		private String price;
		private String discount_price;
		private String status;
		/**
		 * payNum and seeNum are ints defaulting to 0. count, soldNum and max_room_number hold
		 * counts as Strings, so the two groups need different handling.
		 */
		private int payNum;
		private int seeNum;
		private String h_id;
		private String house_title;
		private String s_id;
		private String spec_title;
		private String is_contain_breakfast;
		private String refund_type;
		private String weekend_price;
		private String week_discount_price;
		private String is_all_pay;
		/**
		 * selectNumber is an int that defaults to 0. It is separate from count and soldNum, and
		 * nothing here ties it to either.
		 */
		private int selectNumber;
		/**
		 * The nested RoomNumber is null unless set. A call like getRoomNumber().getSurplus_num()
		 * needs a null check first.
		 */
		private RoomNumber roomNumber;
		private String is_cancel;
		private String img;
		private String name;
		private String time;
		private String count;
		private String soldNum;
		private String max_room_number;
		private String duration;
		/**
		 * img and imgData are separate String fields with separate accessors. Setting one does not
		 * change the other.
		 */
		private String imgData;
		private String old_price;

		public String getOld_price() {
			return old_price;
		}

		public void setOld_price(String old_price) {
			this.old_price = old_price;
		}

		public String getMax_room_number() {
			return max_room_number;
		}

		public void setMax_room_number(String max_room_number) {
			this.max_room_number = max_room_number;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getCount() {
			return count;
		}

		public void setCount(String count) {
			this.count = count;
		}

		public String getSoldNum() {
			return soldNum;
		}

		public void setSoldNum(String soldNum) {
			this.soldNum = soldNum;
		}

		public String getIs_cancel() {
			return is_cancel;
		}

		public void setIs_cancel(String is_cancel) {
			this.is_cancel = is_cancel;
		}

		public int getSelectNumber() {
			return selectNumber;
		}

		public void setSelectNumber(int selectNumber) {
			this.selectNumber = selectNumber;
		}

		public String getRoom_name() {
			return room_name;
		}

		public void setRoom_name(String room_name) {
			this.room_name = room_name;
		}

		public String getBed_name() {
			return bed_name;
		}

		public void setBed_name(String bed_name) {
			this.bed_name = bed_name;
		}

		public String getIs_window() {
			return is_window;
		}

		public void setIs_window(String is_window) {
			this.is_window = is_window;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getDiscount_price() {
			return discount_price;
		}

		public void setDiscount_price(String discount_price) {
			this.discount_price = discount_price;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public int getPayNum() {
			return payNum;
		}

		public void setPayNum(int payNum) {
			this.payNum = payNum;
		}

		public int getSeeNum() {
			return seeNum;
		}

		public void setSeeNum(int seeNum) {
			this.seeNum = seeNum;
		}

		public void setH_id(String h_id) {
			this.h_id = h_id;
		}

		public String getH_id() {
			return h_id;
		}

		public void setHouse_title(String house_title) {
			this.house_title = house_title;
		}

		public String getHouse_title() {
			return house_title;
		}

		public void setS_id(String s_id) {
			this.s_id = s_id;
		}

		public String getS_id() {
			return s_id;
		}

		public void setSpec_title(String spec_title) {
			this.spec_title = spec_title;
		}

		public String getSpec_title() {
			return spec_title;
		}

		public void setIs_contain_breakfast(String is_contain_breakfast) {
			this.is_contain_breakfast = is_contain_breakfast;
		}

		public String getIs_contain_breakfast() {
			return is_contain_breakfast;
		}

		public void setRefund_type(String refund_type) {
			this.refund_type = refund_type;
		}

		public String getRefund_type() {
			return refund_type;
		}

		public void setWeekend_price(String weekend_price) {
			this.weekend_price = weekend_price;
		}

		public String getWeekend_price() {
			return weekend_price;
		}

		public void setWeek_discount_price(String week_discount_price) {
			this.week_discount_price = week_discount_price;
		}

		public String getWeek_discount_price() {
			return week_discount_price;
		}

		public void setIs_all_pay(String is_all_pay) {
			this.is_all_pay = is_all_pay;
		}

		public String getIs_all_pay() {
			return is_all_pay;
		}

		public void setUse_start(long use_start) {
			this.use_start = use_start;
		}

		public long getUse_start() {
			return use_start;
		}

		public void setUse_end(long use_end) {
			this.use_end = use_end;
		}

		public long getUse_end() {
			return use_end;
		}

		public void setDuration(String duration) {
			this.duration = duration;
		}

		public String getDuration() {
			return duration;
		}

		public void setImgData(String imgData) {
			this.imgData = imgData;
		}

		public String getImgData() {
			return imgData;
		}

		public void setRoomNumber(RoomNumber roomNumber) {
			this.roomNumber = roomNumber;
		}

		public RoomNumber getRoomNumber() {
			return roomNumber;
		}
	}

	/**
	 * RoomNumber holds surplus_num and h_number as text. It is instantiated through the outer
	 * bean, as in bean.new RoomNumber(), not through a RoomData.
	 */
	public class RoomNumber {
		private String surplus_num;

		public void setSurplus_num(String surplus_num) {
			this.surplus_num = surplus_num;
		}

		public String getSurplus_num() {
			return surplus_num;
		}

		private String h_number;

		public void setH_number(String h_number) {
			this.h_number = h_number;
		}

		public String getH_number() {
			return h_number;
		}
	}
}
