package com.s3s.sfp.tools;

import org.apache.commons.lang3.StringUtils;

/**
 * 2진수 관련 유틸리티 클래스
 */
public final class BinaryTools {
	/**
	 * 생성자
	 */	
	private BinaryTools() {}
	
	/**
	 * 한 Byte 값을 2진수 문자열로 변환
	 * [예제] toBinaryString((byte)0x05); ==> 00000101
	 * @param  val  바이트 값
	 * @return String 2진수 값의 문자열 
	 **/
	public static String toBinaryString(byte val) {
		String binaryString = Integer.toBinaryString(val & 0xFF);
		binaryString = StringUtils.leftPad(binaryString, 8, "0");
		
		return binaryString;
	}
	
	/**
	 * int값을 2진수 문자열로 변환
	 * @param val int 값
	 * @return String 2진수 문자열 
	 */
	public static String toBinaryString(int val) {
		String binaryString = Integer.toBinaryString(val);
		binaryString = StringUtils.leftPad(binaryString, 32, "0");
		
		return binaryString;
	}

	/**
	 * int값을 2진수 문자열로 변환(범위 지정)
	 * @param  val   int 값
	 * @param  start start 자리
	 * @param size 전체 문자열 자리 길이
	 * @return String 2진수 문자열 
	 */
	public static String toBinaryString(int val, int start, int size) {
		String binaryString = toBinaryString(val);
		binaryString = binaryString.substring(start, start+size);
		
		return binaryString;
	}

	/**
	 * short값을 2진수 문자열로 변환
	 * @param  val short 값
	 * @return String 2진수 문자열
	 */
	public static String toBinaryString(short val) {
		String binaryString = Integer.toBinaryString(val & 0xFFFF);
		binaryString = StringUtils.leftPad(binaryString, 16, "0");

		return binaryString;
	}

	/**
	 * char값을 2진수 문자열로 변환
	 * [예제] toBinaryString('A'); ==> 0000000001000001
	 * @param  val char 값
	 * @return String 2진수 문자열
	 */
	public static String toBinaryString(char val) {
		String binaryString = Integer.toBinaryString(val);
		binaryString = StringUtils.leftPad(binaryString, 16, "0");

		return binaryString;
	}

	/**
	 * 2,8,16진수 문자열을 2진수 문자열로 변환
	 * [예제] toBinaryString("41", 16, 8); ==> 01000001
	 * @param  str       2진수가 아닌 숫자 문자열
	 * @param  radix     숫자가 가지는 원래 진수(2진수: 2, 8진수: 8, 16진수: 16)
	 * @param paddingSize 문자열 채움 단위
	 * @return String 2진수 문자열
	 */
	public static String toBinaryString(String str, int radix, int paddingSize) {
		Integer val = Integer.parseInt(str, radix);
		String binaryString = Integer.toBinaryString(val);
		binaryString =  StringUtils.leftPad(binaryString, paddingSize, "0");

		return binaryString;
	}
}
