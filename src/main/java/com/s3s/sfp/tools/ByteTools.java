package com.s3s.sfp.tools;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 바이트 관련 유틸리티 클래스
 */
public final class ByteTools {
	//	엔디안을 표현하기 위한 상수
	public final static int LITTLE_ENDIAN = 0;
	public final static int BIG_ENDIAN = 1;

	//	16진수 문자 변환에 사용할 상수
	protected final static char hexArray[] = "0123456789ABCDEF".toCharArray();

	/**
	 * 생성자
	 */
	private ByteTools() {}

	/**
	 * 문자열로 된 숫자를 바이트 값으로 변환
	 * @param  str    바이트로 변환될 문자열
	 * @param  defaultValue 기본값
	 * @return byte    문자열로 된 숫자를 바이트 값으로 변환
	 */
	public static byte parseByte(String str, byte defaultValue) {
		byte result = 0;
		if (str == null) {
			result = defaultValue;
		} else if (StringUtils.isNumeric(str)) {
			result = NumberUtils.toByte(str, defaultValue);
		} else {
			result = defaultValue;
		}
		return result;
	}
	
	/**
	 * 문자열로 된 숫자를 바이트 값으로 변환
	 * @param  str          바이트로 변환될 문자열
	 * @param  defaultValue 기본값
	 * @return byte          문자열로 된 숫자를 바이트 값으로 변환
	 */
	public static byte parseByte(String str, int defaultValue) {
		return parseByte(str, (byte) defaultValue);
	}

	/**
	 * byte값을 부호 없는 int값으로 변환(하위 8bit만 사용)
	 * @param val 8bit
	 * @return int 부호 없는 값
	 */
	public static int getUnsignedValue(byte val) {
		int result = val & 0xff;

		return result;
	}
	
	/**
	 * 두 byte 값을 short 값으로 변환
	 * @param  a      short로 변환하기 위해 상위(MSB)로 사용될 byte
	 * @param  b      short로 변환하기 위해 하위(LSB)로 사용될 byte
	 * @return short  2bytes 값
	 */
	public static short toShort(byte a, byte b) {
//		부호 확장을 막기 위해 unsigned값을 구함
		short sa = (short)(a & 0xFF);
		short sb = (short)(b & 0xFF);
		
//		서로 교차하는 값에 대해 합이 필요하기 때문에 sa는 8만큼 shift연산한다.
		short result = (short)((sa << 8) | sb);

		return result;
	}

	/**
	 * 2bytes 크기의 배열값을 short값으로 변환
	 * @param  arr   0번째가 상위(MSB), 1번째가 하위(LSB)인 byte 배열
	 * @return short  2bytes 값
	 */
	public static short toShort(byte arr[]) {
		byte a = arr[0];
		byte b = arr[1];

		short result = ByteTools.toShort(a, b);

		return result;
	}

	/**
	 * 1Byte값을 int 값으로 변환
	 * [예제] toUnsignedInteger((byte)0x81); ==> 129
	 * @param  val 1Byte 값
	 * @return int 4Bytes 값
	 */
	public static int toUnsignedInteger(byte val) {
		return val & 0xff;
	}

	/**
	 * 1Byte값을 Short 값으로 변환
	 * [예제] toUnsignedShort((byte)0x81); ==> 129
	 * @param  val byte값
	 * @return int 2Bytes 값
	 */
	public static int toUnsignedShort(byte val) {
		return val & 0xff;
	}

	

	/**
	 * 한 Byte 값을 16진수 문자열로 변환
	 * [예제] toHexString((byte)0x81); ==> 81
	 * @param  val Byte 값
	 * @return String 16진수 포멧의 문자열
	 */
	public static String toHexString(byte val) {
		StringBuffer sb = new StringBuffer(2);
		String hex = "0" + Integer.toHexString(0xFF & val);
		sb.append(hex.substring(hex.length()-2));
		 
		return sb.toString();
	}

	/**
	 * Byte 배열 값을 16진수 문자열로 변환
	 * [예제] toHexString(new byte[] { 0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F }); ==> 0a 0b 0c 0d 0e 0f 
	 * @param  bytes  Byte 배열 값
	 * @return String 16진수 포멧의 문자열
	 */
	public static String toHexString(byte[] bytes) {
		if(bytes == null || bytes.length == 0) {
			return null;
		}

		StringBuffer sb = new StringBuffer(bytes.length*2);
		 for(int x = 0; x < bytes.length; ++x){
		      String hex = "0" + Integer.toHexString(0xFF & bytes[x]);
		      sb.append(hex.substring(hex.length()-2)).append(" ");
		 }
		 return sb.toString();
	}

	/**
	 * 바이트 배열 값을 16진수 문자열로 변환
	 * [예제] bytesToHex(new byte[] { 0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F }); ==> 0A0B0C0D0E0F
	 * @param  bytes 바이트 배열값
	 * @return String 16진수로 변환된 문자열        
	 */
	public static String bytesToHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for ( int j = 0; j < bytes.length; j++ ) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * 16진수 문자열을 바이트 배열값으로 변환
	 * [예제] hexToBytes("0A0B0C0D0E0F");  ==> {0A 0B 0C 0D 0E 0F}
	 * @param  hexString 16진수 문자열
	 * @return byte[] byte배열 값
	 */
	public static byte[] hexToBytes(String hexString) {
		if(hexString == null || hexString.length() == 0) {
			return null;
		}
		 
		byte[] bytes = new byte[hexString.length()/2];
		for(int i = 0; i < bytes.length; i++){
			bytes[i] = (byte) Integer.parseInt(hexString.substring(2*i, (2*i)+2), 16);
		}
		return bytes;
	}

	/**
	 * 2byte 값에서 특정 비트 값의 0/1값을 설정한다.
	 * @param  value    short값
	 * @param  location 2Byte에 대한 비트 위치(LSB~MSB 0 ~ 15)
	 * @param  bitValue 0: false, 1: true
	 * @return short    해당 비트에 대해 설정된 short값
	 */
	public static short setBit(short value, int location, int bitValue) {
		 if (bitValue == 1) {
		    return (short) (value |  (1 << location));
		 } else {
		    return (short) (value & ~(1 << location));
		 }
	}

	/**
	 * 바이트 배열이 빈값인지 체크한다.
	 * @param  bytes 바이트 배열값
	 * @return boolean true : 빈값 false : 빈값이 아닌 값
	 */
	public static boolean isEmpty(byte[] bytes) {
		if(bytes == null || bytes.length == 0) {
			return true;
		}
		
		return false;
	}

	/**
	 * 2Byte -> dec
	 * @param  high high byte
	 * @param  low  low byte
	 * @return int  변환된 10진수 값
	 */
	public static Integer byteStringToInt(String high, String low) {
		String byteString = high + low;
		Integer i = Integer.parseInt(byteString,16);
		return i;
	}

	/**
	 * 4Byte -> dec
	 * @param  hh 최상위 byte
	 * @param  hl 상위 byte
	 * @param  lh 하위 byte
	 * @param  ll 최하위 byte
	 * @return long 변환된 10진수 값
	 */
	public static Long byteStringToLong(String hh, String hl, String lh, String ll) {
		String byteString = hh + hl + lh + ll;
		Long i = Long.parseLong(byteString,16);
		return i;
	}
	
	/**
	 * 2bytes를 이진수 값으로 재해석하여 float값으로 변환한다.
	 * @param high high byte
	 * @param low low byte
	 * @param dp 소수점 표현 자리수
	 * @return float 변환된 부동소수점 값
	 */
	public static Float byteStringToFloat(String high, String low, int dp) {
		String byteString = high + low;
		Long i = Long.parseLong(byteString, 16);
//		문자열 값으로 int를 구해 놓으면 그 값을 float 비트로 해석하여
//		실제 float 값으로 변환. 비트의 연속성이 유지되기 때문에 가능함
		float f = Float.intBitsToFloat(i.intValue());

//		Math.pow()의 결과를 int값으로 캐스팅
		int p = (int)Math.pow(10, dp);
		
//		Math.round()를 통해 반올림 처리 
		float rtn = ((float)Math.round(f * p)) / (1.0f*p);
		return rtn;
	}
	
	/**
	 * 4bytes를 정수 값으로 변환한 후 10^dp로 나누어 double값으로 변환한다.
	 * @param hh 최상위 byte
	 * @param hl 상위 byte
	 * @param lh 하위 byte
	 * @param ll 최하위 byte
	 * @param dp 소수점 표현 자리수
	 * @return Double 변환된 부동소수점 값
	 */
	public static Double byteStringToDouble(String hh, String hl, String lh, String ll, int dp) {
		String byteString = hh + hl + lh + ll;
		Long i = Long.parseLong(byteString, 16);
		
		int p = (int)Math.pow(10, dp);
		Double rtn = ((1.0*i) / (p * 1.0f));
		return rtn;
	}

	/**
	 * double(8bytes) 데이터를 바이트 배열로 변환
	 * @param value double 값
	 * @return byte[] 변환된 byte 배열값
	 */
	public static byte[] doubleToByteArray(double value) {

		return ByteBuffer.allocate(Double.SIZE / Byte.SIZE).order(ByteOrder.BIG_ENDIAN).putDouble(value).array();
	}
	
	/**
	 * float(4bytes) 데이터를 바이트 배열로 변환
	 * @param value float 값
	 * @return byte[] 변환된 byte 배열값
	 */
	public static byte[] floatToByteArray(float value) {

		return ByteBuffer.allocate(Float.SIZE / Byte.SIZE).order(ByteOrder.BIG_ENDIAN).putFloat(value).array();
	}

	/**
	 * 문자열을 ASCII 코드에 대한 바이트 배열 값으로 변환 
	 * @param value 문자열
	 * @return byte[] 문자열에 대한 ASCII 코드에 대한 바이트 배열값
	 */
	public static byte[] asciiToByteArray(String value) {
		if(StringUtils.isEmpty(value)) {
			value = "";
		}

		return value.getBytes(Charset.forName("ASCII"));
	}
}
