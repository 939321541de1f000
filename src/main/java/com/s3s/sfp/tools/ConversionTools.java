package com.s3s.sfp.tools;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 값 변환 관련 유틸리티 클래스
 */
public class ConversionTools {
	/**
	 * 생성자
	 */
	private ConversionTools() {}

	/**
	 * 10진수 int값을 비트 문자열로 변환(범위 지정)
	 * @param val  int값
	 * @param len  2진수로 표기할 자리수
	 * @param lmt  2진수 문자열에서 앞에서부터 자를 자리
	 * @return String 변환된 비트 문자열 값 
	 */
	public static String convIntToBit(int val, int len, int lmt) {
		return convIntToBit(val, len).substring(0, lmt);
	}
	
	/**
	 * 10진수 int 값을 비트 문자열로 변환
	 * @param val  int값
	 * @param len  2진수로 표기할 자리수
	 * @return String 변환된 비트 문자열 값
	 */
	public static String convIntToBit(int val, int len) {
		String result = null;

		// 2진수로 변환
		String bin = Integer.toBinaryString(val);
		bin = StringUtils.leftPad(bin, len, '0');

		int off = bin.length() - len;

		if (bin.length() > len) {
			bin = bin.substring(off, bin.length());
		}

		result = bin;

		return result;
	}

	/**
	 * 10진수 int값을 비트 포지션 문자열(ex. 1,3,6)로 변환
	 * @param val  int값
	 * @param len  2진수로 표기할 자리수
	 * @return 비트 포지션 문자열 
	 */
	public static String convIntToBitPos(int val, int len) {
		List<Integer> list = new ArrayList<Integer>();

		for (int i = 0; i < len; i++) {

			// 	하위 비트부터 확인
			int bit = (int) Math.pow(2, i);

			if ((val & bit) > 0) {
				list.add(i);
			}
		}

		return StringUtils.join(list.toArray(), ',');
	}

	/**
	 * 비트 문자열을 10진수 int 값으로 변환
	 * @param val  2진수 문자열
	 * @return int 변환된 10진수 int값 
	 */
	public static int convBitToInt(String val) {

		// 2진수 문자열을 정수로 변환
		int result = Integer.parseInt(val, 2);

		return result;
	}
	
	/**
	 * 비트 문자열을 10진수 문자열로 변환
	 * @param val 2진수 문자열 값
	 * @return String 변환된 10진수 문자열 값
	 */
	public static String convBitToIntStr(String val) {
		// 2진수 문자열을 정수로 변환
		int result = Integer.parseInt(val, 2);
		
		return Integer.toString(result);
	}
	
	/**
	 * 10진수 int 값을 특정 소수점 표현 문자열로 변환
	 * @param val   문자열로 표현된 int 값
	 * @param dec   소주점 표시 자리수 
	 * @return String 변환된 문자열 값
	 */
	public static String convDecimal(String val, int dec) {
		if (StringUtils.isEmpty(val))
			return val;

		return StringUtils.rightPad(val + ".", dec + (val.length() + 1), '0');
	}
	
	/**
	 * 10진수 int 값을 특정 소수점 표현 문자열로 변환
	 * @param val  int 값
	 * @param dec  소주점 표시 자리수 
	 * @return String 변환된 문자열 값
	 */
	public static String convDecimal(int val, int dec) {
		return convDecimal(String.valueOf(val), dec);
	}
	
	/**
	 * BCD코드를 10진수 int 값으로 변환
	 * 하위 4비트부터 4비트씩 잘라 각 자리의 10진수 값을 구하고,
	 * i번째 4비트 값에 10^i를 곱하여 더한다.
	 * [예제] convBCD2DEC(0x42);  ==> 42
	 * @param val BCD 코드 값
	 * @return int 변환된 10진수 int 값 
	 */
	public static int convBCD2DEC(int val) {
		int result = 0;

		// 4비트 단위로 8자리(32비트)까지 처리
		int len = 8;

		for (int i = 0; i < len; i++) {
			int bcd = convBitToInt(convIntToBit(val, (i + 1) * 4, 4));
			// i번째 4비트 값에 10^i를 곱함
			result += (bcd * Math.pow(10, i));
		}

		return result;
	}
	
	/**
	 * 10진수 int 값을 BCD코드로 변환
	 * v = 151(10) = 1x(10^2) + 5x(10^1) + 1x(10^0)
	 * 이고 각 자리수에 1은 0001코드로 5는 0101코드로 변환하여야 하므로,
	 * 지정된 자리수대로 10^(0~2) 을 처리하여 해당 자리수의 값을 구하여 2진화 한다.
	 * [예제] convDEC2BCD(42); ==> 0x42
	 * @param val int 값
	 * @return int BCD 코드 값
	 */
	public static int convDEC2BCD(int val) {
		int result = 0;
		int len = val/10 + 1;
		
		for(int i = 0; i < len; i++) {
			int cipher =  (int)Math.pow(10, i);
			int targetVal = (val / cipher) % 10;
			
			result += convBitToInt(StringUtils.rightPad(StringUtils.leftPad(Integer.toBinaryString(targetVal), 4, '0'), (i + 1) * 4, '0'));
		}
		
		return result;
	}

}
