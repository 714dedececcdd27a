/*
 * Holds two lists of TypePrice entries (a type name, a price string and an integer count) and a
 * comment counter. Every accessor only reads or writes its field, with no checks or copies.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class HomeDetailBean {
	/**
	 * The list is kept by reference and reads null until set. The setter can assign without this
	 * because its parameter name differs from the field only in case.
	 */
	private List<TypePrice> Yesterday;

	public List<TypePrice> getYesterday() {
		return Yesterday;
	}

	public void setYesterday(List<TypePrice> yesterday) {
		Yesterday = yesterday;
	}

	private List<TypePrice> typePrice;

	/**
	 * This field is exposed through setComment and getComment rather than commentCounts accessors,
	 * so code that works by accessor names sees it as comment. It reads 0 until set.
	 */
	private int commentCounts;

	/**
	 * TypePrice is a non-static inner class, so an instance can only be made through an enclosing
	 * HomeDetailBean, as in outer.new TypePrice().
	 */
	public class TypePrice {
		private String type_name;

		public void setType_name(String type_name) {
			this.type_name = type_name;
		}

		public String getType_name() {
			return type_name;
		}

		private String price;

		public void setPrice(String price) {
			this.price = price;
		}

		public String getPrice() {
			return price;
		}

		private int count;

		public void setCount(int count) {
			this.count = count;
		}

		public int getCount() {
			return count;
		}
	}

	public void setTypePrice(List<TypePrice> typePrice) {
		this.typePrice = typePrice;
	}

	public List<TypePrice> getTypePrice() {
		return typePrice;
	}

	public void setComment(int commentCounts) {
		this.commentCounts = commentCounts;
	}

	public int getComment() {
		return commentCounts;
	}

}
