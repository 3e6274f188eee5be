/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 * Returns an empty string if MD5 is unavailable.
 */
package com.hf.xbz.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class Md5Util {

	public static String md5(String xstr) {
		MessageDigest mdTemp;
		try
		{
			mdTemp = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		byte[] md5Byte = mdTemp.digest(xstr.getBytes(Charset.forName("UTF-8")));   //start compute the hash
		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < md5Byte.length; j++) {  //converted to hex
			int val = md5Byte[j] & 0xff;
			// Pads small bytes so that each byte gives two characters: 10 becomes "0a", not "a".
			if (val < 16)
				sb.append("0");
			sb.append(Integer.toHexString(val));
		}

		return sb.toString();
	}
}
