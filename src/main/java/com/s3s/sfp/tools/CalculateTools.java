package com.s3s.sfp.tools;

/**
 * 계산 수식(나눗셈) 관련 유틸리티 클래스
 */
public class CalculateTools {
	/**
	 * 생성자
	 */
	private CalculateTools() {}

	/**
	 * 백분률 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @return 백분률(두번쨰 자리까지 round)
	 */
	public static double getPercentRound(double numerator, double denominator) {
		return getPercentRound(numerator, denominator, 2);
	}

	/**
	 * 백분률 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @param round       자리수
	 * @return 백분률(round 자리까지 round)
	 */
	public static double getPercentRound(double numerator, double denominator, int round) {
		double result = 0.0d;

		if (!isNumberCheck(numerator)) {
			return 0d;
		}

		if (!isNumberCheck(denominator)) {
			return 0d;
		}

		result = (numerator / denominator) * 100.0d;

		// 100 제한
		if (result >= 100.0d) {
			result = 100.0d;
		}

		// 0 제한 
		if (result < 0.0d) {
			result = 0d;
		}

		return Math.round((result) * Math.pow(10, round)) / Math.pow(10, round);
	}

	/**
	 * 백분률 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @return 백분률(100 제한 없음, 두번째 자리까지 round)
	 */
	public static double getPercentNoLimit(double numerator, double denominator) {
		return getPercentNoLimit(numerator, denominator, 0d, 2);
	}

	/**
	 * 백분률 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @param defaultVal  기본값
	 * @return 백분률(100 제한 없음, 두번째 자리까지 round)
	 */
	public static double getPercentNoLimit(double numerator, double denominator, double defaultVal) {
		return getPercentNoLimit(numerator, denominator, defaultVal, 2);
	}

	/**
	 * 백분률 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @param defaultVal  기본값
	 * @param round       자리수
	 * @return 백분률(double타입 값을 round 자리까지 round) 
	 */
	public static double getPercentNoLimit(double numerator, double denominator, double defaultVal, int round) {
		double result = 0.0d;

		if (!isNumberCheck(numerator)) {
			return 0d;
		}

		if (!isNumberCheck(denominator)) {
			return defaultVal;
		}

		result = (numerator / denominator) * 100.0d;

		// 0 제한 
		if (result < 0.0d) {
			result = 0d;
		}

		return Math.round((result) * Math.pow(10, round)) / Math.pow(10, round);
	}

	/**
	 * 나눗셈 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @return 나눗셈 결과(소수점 2번째 자리까지 round)
	 */
	public static double getDividingRound(double numerator, double denominator) {
		return getDividingRound(numerator, denominator, 2);
	}

	/**
	 * 나눗셈 구하기
	 * @param numerator   분자
	 * @param denominator 분모
	 * @param round       자리수
	 * @return 나눗셈 결과(round 자리까지 round) 
	 */
	public static double getDividingRound(double numerator, double denominator, int round) {
		double result = 0.0d;

		if (!isNumberCheck(numerator)) {
			return 0d;
		}

		if (!isNumberCheck(denominator)) {
			return 0d;
		}

		result = (numerator / denominator);

		return Math.round((result) * Math.pow(10, round)) / Math.pow(10, round);
	}

	/**
	 * 올림연산에 대한 나눗셈
	 * @param numerator   분자
	 * @param denominator 분모
	 * @return 나눗셈에 대한 올림값
	 */
	public static double getDividingCeil(double numerator, double denominator) {
		double result = 0.0d;

		if (!isNumberCheck(numerator)) {
			return 0d;
		}

		if (!isNumberCheck(denominator)) {
			return 0d;
		}

		result = (numerator / denominator);

		return Math.ceil(result);
	}

	/**
	 * 내림연산에 대한 나눗셈
	 * @param numerator   분자
	 * @param denominator 분모
	 * @return 나눗셈에 대한 내림값
	 */
	public static double getDividingFloor(double numerator, double denominator) {
		double result = 0.0d;

		if (!isNumberCheck(numerator)) {
			return 0d;
		}

		if (!isNumberCheck(denominator)) {
			return 0d;
		}

		result = (numerator / denominator);

		return Math.floor(result);
	}

	private static boolean isNumberCheck(double number) {
		if (number == 0.0d || Double.isInfinite(number) || Double.isNaN(number)) {
			return false;
		}

		return true;
	}

	public static double getFloor(double value, int digitUnderPoint){
		double paramValue = 10d;
		double result = 0d;

		if(digitUnderPoint > 0){
			paramValue = Math.pow(10, digitUnderPoint);
			result = Math.floor(value * paramValue);
			result = result / paramValue;
		}else{
			result = Math.floor(value);
		}

		return result;
	}

	public static float getFloor(float value, int digitUnderPoint){
		float paramValue = 10f;
		float result = 0f;

		if(digitUnderPoint > 0){
			paramValue = (float)Math.pow(10, digitUnderPoint);
			result = (float)Math.floor(value * paramValue);
			result = result / paramValue;
		}else{
			result = (float)Math.floor(value);
		}

		return result;
	}
}
