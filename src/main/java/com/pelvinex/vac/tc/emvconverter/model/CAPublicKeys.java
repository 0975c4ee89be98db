/*
 * Holds one certificate authority public key record: RID index, psid, index, exponent, modulus and
 * a list of serial numbers. The fields are package-private, so psid and index, which have no
 * setters, can only be assigned from within this package.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import java.util.ArrayList;

public class CAPublicKeys{
	
	String ridIndex;
	String psid;
	String index;
	String exponent;
	String modulus;
	/**
	 * This is a raw ArrayList, so its element type is not checked.
	 */
	ArrayList serialNumberList;
	
	public String getRidIndex() {
		return ridIndex;
	}

	public void setRidIndex(String ridIndex) {
		this.ridIndex = ridIndex;
	}

	public String getPsid() {
		return psid;
	}

	public String getIndex() {
		return index;
	}

	public String getExponent() {
		return exponent;
	}

	public void setExponent(String exponent) {
		this.exponent = exponent;
	}

	public String getModulus() {
		return modulus;
	}
	
	public void setModulus(String modulus) {
		this.modulus = modulus;
	}

	public ArrayList getSerialNumberList() {
		return serialNumberList;
	}

	public void setSerialNumberList(ArrayList serialNumberList) {
		this.serialNumberList = serialNumberList;
	}
}
