/*
 * Holds a phone number as three int parts, isd, std and number, each 0 until set and each losing
 * any leading zero.
 */
package com.peltavan.patterns;

public class Phone {
	private int isd;
	private int std;
	private int number;

	public int getIsd() {
		return isd;
	}

	public void setIsd(int isd) {
		this.isd = isd;
	}

	public int getStd() {
		return std;
	}

	public void setStd(int std) {
		this.std = std;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public String toString() {
		// For example isd 91, std 80 and number 1234 give "Phone [isd=91, std=80, number=1234]".
		StringBuilder builder = new StringBuilder();
		builder.append("Phone [isd=");
		builder.append(isd);
		builder.append(", std=");
		builder.append(std);
		builder.append(", number=");
		builder.append(number);
		builder.append("]");
		return builder.toString();
	}
}
