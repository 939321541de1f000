package com.s3s.sfp.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Static date helpers. Every SimpleDateFormat and Calendar is created per call in the default time
 * zone and locale, so the class holds no shared mutable state.
 */
public class DateTools {

	public static final String DATETIME = "ymdhms";
	public static final String DATE = "ymd";
	public static final String TIME = "hms";
	/**
	 * Field codes for add(String, String, String, int), compared case-sensitively, so "M" is month
	 * and "m" is minute.
	 */
	public static final String YEAR = "y";
	public static final String MONTH = "M";
	public static final String DAY = "d";
	public static final String HOUR = "h";
	public static final String MINUTE = "m";
	public static final String SECOND = "s";
	public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
	public static final String YYYY = "yyyy";
	public static final String MM = "MM";
	public static final String DD = "DD";
	public static final String YYYYMM = "yyyyMM";
	public static final String YYYYMMDD = "yyyyMMdd";
	public static final String YYYYMMDD_HHMMSS = "yyyy-MM-dd HH:mm:ss";
	public static final String YYYY_MM_DD = "yyyy-MM-dd";
	public static final String YYYY_MM = "yyyy-MM";
	public static final String YYYY_WW = "yyyy-ww";
	public static final String HHMMSS = "HH:mm:ss";
	public static final String YYYYMMDD_HHMMSSMS = "yyyyMMddHHmmssS";
	
	public static final String SFP_DATE = "yyyy-MM-dd";
	public static final String SFP_DATETIME = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Only static helpers, so no instances.
	 */
	private DateTools() {
	}

	/**
	 * 원하는 pattern의 날짜 구함
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateString(1389448800000L, "yyyy-MM-dd HH:mm:ss");
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(milisecond)
	 * @param pPattern
	 *            날짜 형식
	 * @return
	 */
	public static String toDateString(long pDate, String pPattern) {
		if (StringUtils.isNotEmpty(pPattern)) {
			// A null or empty pattern falls back to SFP_DATETIME here. The one-argument
			// toDateString overloads instead pass SFP_DATE.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pPattern);
			return simpleDateFormat.format(new Date(pDate));
		} else {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SFP_DATETIME);
			return simpleDateFormat.format(new Date(pDate));
		}
	}

	/**
	 * 원하는 pattern의 날짜 구함
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateString(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Calendar)
	 * @param pPattern
	 *            날짜 형식
	 * @return
	 */
	public static String toDateString(Calendar pDate, String pPattern) {
		if (StringUtils.isNotEmpty(pPattern)) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pPattern);
			return simpleDateFormat.format(pDate.getTime());
		} else {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SFP_DATETIME);
			return simpleDateFormat.format(pDate.getTime());
		}
	}

	/**
	 * 원하는 pattern의 날짜 구함
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateString(new Date(), "yyyy-MM-dd HH:mm:ss"); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Date)
	 * @param pPattern
	 *            날짜 형식
	 * @return
	 */
	public static String toDateString(Date pDate, String pPattern) {
		if (StringUtils.isNotEmpty(pPattern)) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pPattern);
			return simpleDateFormat.format(pDate);
		} else {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SFP_DATETIME);
			return simpleDateFormat.format(pDate);
		}
	}

	/**
	 * 2014-01-07 12:00:00 형태의 날짜 json format 형식을 지정하여 날짜 출력
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateTimeString(System.currentTimeMillis()); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(millisecond)
	 * @return
	 */
	public static String toDateTimeString(long pDate) {
		return toDateString(pDate, SFP_DATETIME);
	}

	/**
	 * 2014-01-07 12:00:00 형태의 날짜 json format 형식을 지정하여 날짜 출력
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateTimeString(Calendar.getInstance()); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Calendar)
	 * @return
	 */
	public static String toDateTimeString(Calendar pDate) {
		return toDateString(pDate, SFP_DATETIME);
	}

	/**
	 * 2014-01-07 12:00:00 형태의 날짜 json format 형식을 지정하여 날짜 출력
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateTimeString(new Date()); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Date)
	 * @return
	 */
	public static String toDateTimeString(Date pDate) {
		return toDateString(pDate, SFP_DATETIME);
	}

	/**
	 * 2014-01-07 형태의 날짜 출력
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateString(System.currentTimeMillis()); // 2014-01-11
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(millisecond)
	 * @return
	 */
	public static String toDateString(long pDate) {
		return toDateString(pDate, SFP_DATE);
	}

	/**
	 * 2014-01-07 형태의 날짜 출력
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateString(Calendar.getInstance()); // 2014-01-11
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Calendar)
	 * @return
	 */
	public static String toDateString(Calendar pDate) {
		return toDateString(pDate, SFP_DATE);
	}

	/**
	 * 2014-01-07 형태의 날짜 출력
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toDateString(new Date()); // 2014-01-11
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Date)
	 * @return
	 */
	public static String toDateString(Date pDate) {
		return toDateString(pDate, SFP_DATE);
	}

	/**
	 * 현재의 날짜를 2014-01-02 형식으로 리턴
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getDateString(); // 2014-01-11
	 * 
	 * </pre>
	 * 
	 * @return 날짜(2014-01-02)
	 */
	public static String getDateString() {
		return toDateString(System.currentTimeMillis(), SFP_DATE);
	}

	/**
	 * 현재의 날짜를 2014-01-02 12:00:00 형식으로 리턴
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getDateTimeString(); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @return 날짜(2014-01-02 12:00:00)
	 */
	public static String getDateTimeString() {
		return toDateString(System.currentTimeMillis(), SFP_DATETIME);
	}

	/**
	 * 현재의 날짜를 원하는 format으로 구함.
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getDateTimeString("yyyy-MM-dd HH:mm:ss"); // 2014-01-11 18:00:00
	 * 
	 * </pre>
	 * 
	 * @param pPattern
	 *            형식(yyyy-MM-dd HH:mm:ss)
	 * @return 현재일자(원하는 format)
	 */
	public static String getDateTimeString(String pPattern) {
		return toDateString(System.currentTimeMillis(), pPattern);
	}

	/**
	 * 어제 날짜 구함.
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getYesterday("yyyyMMdd"); // 20140111
	 * 
	 * </pre>
	 * 
	 * @param pPattern
	 *            날짜 형식
	 * @return 어제 날짜
	 */
	public static String getYesterday(String pPattern) {
		Calendar calendar = Calendar.getInstance();
		// Calendar.add carries across month and year ends, so 2014-03-01 gives 2014-02-28 and
		// 2014-01-01 gives 2013-12-31.
		calendar.add(Calendar.DATE, -1);
		Date date = calendar.getTime();

		// pattern
		if (StringUtils.isNotEmpty(pPattern)) {
			return toDateString(date, pPattern);
		} else { // default pattern : YYYY_MM_DD
			return toDateString(date, SFP_DATE);
		}
	}

	/**
	 * 내일 날짜 구함. 
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getTomorrow("yyyyMMdd"); // 20140113
	 * 
	 * </pre>
	 * 
	 * @param pPattern
	 *            날짜 형식
	 * @return 내일 날짜
	 */
	public static String getTomorrow(String pPattern) {
		Calendar calendar = Calendar.getInstance();
		// Carries like getYesterday, so 2014-12-31 gives 2015-01-01.
		calendar.add(Calendar.DATE, +1);
		Date date = calendar.getTime();

		// pattern
		if (StringUtils.isNotEmpty(pPattern)) {
			return toDateString(date, pPattern);
		} else { // default pattern : YYYY_MM_DD
			return toDateString(date, SFP_DATE);
		}
	}

	/**
	 * 오늘의 주차(2014-06) 를 구한다.
	 * <pre>
	 * 사용예)
	 * DateTools.getWeekOfYear(); // 2014-26
	 * 
	 * </pre>
	 * 
	 * @return String 주차
	 */
	public static String getWeekOfYear() {
		Calendar cal = Calendar.getInstance();
		// Only the week start is set. Minimal days in the first week stays at the locale default,
		// so week numbers around 1 January depend on the locale. The year is the week's own year, so
		// a late-December day that falls in week 1 gives the next year.
		cal.setFirstDayOfWeek(Calendar.MONDAY);

		return String.format("%d-%02d", cal.getWeekYear(), cal.get(Calendar.WEEK_OF_YEAR));
	}
	
	/**
	 * pDate의 주차(2014-06) 를 구한다.
	 * <pre>
	 * 사용예)
	 * DateTools.getWeekOfYear("20140523", "yyyyMMdd"); // 2014-21
	 * 
	 * </pre>
	 * @param pDate 날짜
	 * @param pPattern 날짜형식
	 * @return
	 * @throws ParseException
	 */
	public static String getWeekOfYear(String pDate, String pPattern) throws ParseException {
		Calendar cal = toCalendar(pDate, pPattern);
		// Same week rules as getWeekOfYear(). The date comes from pDate parsed with pPattern.
		cal.setFirstDayOfWeek(Calendar.MONDAY);

		return String.format("%d-%02d", cal.getWeekYear(), cal.get(Calendar.WEEK_OF_YEAR));
	}
	
	/**
	 * 해당월의 마지막날 구함
	 * <pre>
	 * 사용예)
	 * DateTools.getLastDayOfMonth("201405", "yyyyMM"); // 31
	 * 
	 * </pre>
	 * @param pDate
	 * @param pPattern
	 * @return
	 * @throws ParseException
	 */
	public static int getLastDayOfMonth(String pDate, String pPattern) throws ParseException {
		// A pattern without a day parses to day 1, so "201402" gives 28 and "201602" gives 29.
		Calendar calendar = toCalendar(pDate, pPattern);
		return calendar.getActualMaximum(Calendar.DATE);
	}
	
	/**
	 * 일년의 몇번째 주의 첫날 구하기
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.firstDayByWeekNo(2014, 10, "yyyyMMdd"); // 20140303
	 * 
	 * </pre>
	 * 
	 * @param yyyy
	 *            년도(2014)
	 * @param weekNo
	 *            몇번째 주
	 * @param pPattern
	 *            형식
	 * @return 첫날 날짜
	 */
	public static String firstDayByWeekNo(int yyyy, int weekNo, String pPattern) {
		Calendar cal = Calendar.getInstance();

		// 일년의 첫주가 최소 포함주가 4이면서 월요일로 시작한다고 가정
		cal.setMinimalDaysInFirstWeek(4);
		cal.setFirstDayOfWeek(Calendar.MONDAY);

		// 원하는 yyyy, weekNo
		cal.set(Calendar.YEAR, yyyy);
		cal.set(Calendar.WEEK_OF_YEAR, weekNo);

		// 원하는 weekNo 첫주의 날짜 (위에서 정의된 기준)
		cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
		Date date = cal.getTime();

		// pattern
		if (StringUtils.isNotEmpty(pPattern)) {
			return toDateString(date, pPattern);
		} else { // default pattern : YYYY_MM_DD
			return toDateString(date, SFP_DATE);
		}
	}
	
	/**
	 * 일년의 몇번째 주의 마지막 날 구하기
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.endDayByWeekNo(2014, 10, "yyyyMMdd"); // 20140309
	 * 
	 * </pre>
	 * 
	 * @param yyyy
	 *            년도(2014)
	 * @param weekNo
	 *            몇번째 주
	 * @param pPattern
	 *            형식
	 * @return 마지막 날 날짜
	 */
	public static String endDayByWeekNo(int yyyy, int weekNo, String pPattern) {
		Calendar cal = Calendar.getInstance();

		// 일년의 첫주가 최소 포함주가 4이면서 월요일로 시작한다고 가정
		cal.setMinimalDaysInFirstWeek(4);
		cal.setFirstDayOfWeek(Calendar.MONDAY);

		// 원하는 yyyy, weekNo
		cal.set(Calendar.YEAR, yyyy);
		cal.set(Calendar.WEEK_OF_YEAR, weekNo);

		// 원하는 weekNo 첫주의 날짜 (위에서 정의된 기준)
		cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

		// 마지막 날 (첫날+6일)
		cal.add(Calendar.DATE, 6);

		Date date = cal.getTime();

		// pattern
		if (StringUtils.isNotEmpty(pPattern)) {
			return toDateString(date, pPattern);
		} else { // default pattern : YYYY_MM_DD
			return toDateString(date, SFP_DATE);
		}
	}
	
	/**
	 * 해당월의 첫번째 날 구하기
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getFirstDateOfMonth("2014", "1", "yyyyMMdd"); // 20140101
	 * 
	 * </pre>
	 * 
	 * @param year
	 *            2014
	 * @param month
	 *            1
	 * @param pPattern
	 *            날짜 형식
	 * @return 첫번째 날
	 */
	public static String getFirstDateOfMonth(String year, String month, String pPattern) {
		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.YEAR, Integer.parseInt(year));
		// Calendar is lenient, so "13" rolls to January of the next year. Non-numeric text throws
		// NumberFormatException.
		calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1); // 1월~12월 1~12
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		Date date = calendar.getTime();

		// pattern
		if (StringUtils.isNotEmpty(pPattern)) {
			return toDateString(date, pPattern);
		} else { // default pattern : YYYY_MM_DD
			return toDateString(date, SFP_DATE);
		}
	}

	/**
	 * 해당월의 마지막 날 구하기
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.getLastDateOfMonth("2014", "1", "yyyyMMdd"); // 20140131
	 * 
	 * </pre>
	 * 
	 * @param year
	 *            2014
	 * @param month
	 *            1
	 * @param pPattern
	 *            날짜 형식
	 * @return 마지막 날
	 */
	public static String getLastDateOfMonth(String year, String month, String pPattern) {
		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.YEAR, Integer.parseInt(year));
		// Parsed as in getFirstDateOfMonth. "13" rolls into the next year.
		calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1); // 1월~12월 1~12
		// Day 1 is set before reading the month length because the instance still holds today's
		// day. With today on the 31st and month "2", the fields would resolve to early March, and
		// getActualMaximum would report March's 31 instead of 28.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

		Date date = calendar.getTime();

		// pattern
		if (StringUtils.isNotEmpty(pPattern)) {
			return toDateString(date, pPattern);
		} else { // default pattern : YYYY_MM_DD
			return toDateString(date, SFP_DATE);
		}
	}

	/**
	 * 넘어온 년도와 월의 날수를 구하여 해당월의 날수만큼 day를 추가하여 day를 만들어 리스트에 넣어준다.
	 * <pre>
	 * 사용예)
	 * DateTools.getDayListByMonthNo("2014", "08");
	 *
	 * 결과)
	 * 2014-08-01, 2014-08-02, 2014-08-03 ... 2014-08-31
	 *  
	 * </pre>
     * 
	 * @param year
	 *            2014
	 * @param month
	 *            08
	 * @return List<String> 일자
	 */
	public static List<String> getDayListByMonthNo(String year, String month) {
		return getDayListByMonthNo(year, month, null);
	}

	/**
	 * 넘어온 년도와 월의 날수를 구하여 해당월의 날수만큼 day를 추가하여 day를 만들어 리스트에 넣어준다.
	 * <pre>
	 * 사용예)
	 * DateTools.getDayListByMonthNo("2014", "08", "dd");
	 *
	 * 결과)
	 * 01, 02, 03 ... 31
	 *  
	 * </pre>
     * 
	 * @param year
	 *            2014
	 * @param month
	 *            08
	 * @param pPattern
	 *            날짜 형식
	 * @return List<String> 일자
	 */
	public static List<String> getDayListByMonthNo(String year, String month, String pPattern) {
		List<String> dayList = new ArrayList<String>();

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, Integer.parseInt(year));
		calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
		// Day 1 is set before getActualMaximum for the same reason: today's day must not overflow
		// a short month. It also makes the loop start on the 1st, so "2014","02" yields 28 entries
		// and "2016","02" yields 29.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		for (int i = 0; i < lastDayOfMonth; i++) {
			Date date = calendar.getTime();

			// pattern 있으면 해당 포멧의 날짜, 없는 경우 SFP_DATE
			if (StringUtils.isNotEmpty(pPattern)) {
				dayList.add(toDateString(date, pPattern));
			} else {
				dayList.add(toDateString(date, SFP_DATE));
			}

			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}

		return dayList;
	}

	/**
	 * String형식의 날짜 Date로 변환
	 * <pre>
	 * 사용예)
	 * DateTools.toDate("2014-01-09", "yyyy-MM-dd");
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(2014-01-09)
	 * @param pPattern
	 *            날짜 형식(yyyy-MM-dd)
	 * @return 날짜
	 */
	public static Date toDate(String pDate, String pPattern) throws ParseException {
		if (StringUtils.isEmpty(pPattern)) {
			pPattern = SFP_DATE;
		}

		// A new SimpleDateFormat is built per call because instances are not thread-safe. It is
		// lenient, so "2014-02-30" parses as 2014-03-02. Parsing reads from the start and ignores
		// trailing text. Unparseable input throws ParseException.
		SimpleDateFormat transFormat = new SimpleDateFormat(pPattern);
		Date date = transFormat.parse(pDate);
		return date;
	}

	/**
	 * Calendar 형식의 날짜 원하는 형식의 String 날짜 변환
	 * <pre>
	 * 사용예)
	 * DateTools.toDate(Calendar.getInstance(), "yyyyMMdd"); //20140109
	 * 
	 * </pre>
	 * 
	 * @param calendar
	 *            날짜(Calendar)
	 * @param pPattern
	 *            날짜 형식(yyyyMMdd)
	 * @return 변환된 String형식 날짜
	 */
	public static String toDate(Calendar calendar, String pPattern) {
		if (StringUtils.isEmpty(pPattern)) {
			pPattern = SFP_DATE;
		}

		return toDateString(calendar.getTime(), pPattern);
	}

	/**
	 * 날짜(yyyymmdd)를 Date객체로 변환한다. 시각은 현재 시각이 유지된다.
	 * <pre>
	 * 사용예)
	 * DateTools.toDateWithYmd("20140109");
	 * 
	 * </pre>
	 * 
	 * @param yyyymmdd
	 *            날짜(yyyymmdd)
	 * @return 일자
	 */
	public static Date toDateWithYmd(String yyyymmdd) {
		// Needs at least 8 leading digits with no separators. Only year, month and day are
		// replaced, so the time of day stays the current one. Calendar is lenient, so month "13"
		// rolls into January of the next year.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, Integer.parseInt(yyyymmdd.substring(0, 4)));
		cal.set(Calendar.MONTH, Integer.parseInt(yyyymmdd.substring(4, 6)) - 1);
		cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(yyyymmdd.substring(6, 8)));
		return cal.getTime();
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss" 형식을 "yyyyMMddHHmmss" 형식으로 변경 (getTime & toDateTime 용) 변경예)
	 * "2013-05-16 11:36:59" > 20130516113659
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.refineYmdHms("2013-05-06 11:36:59"); // 20130506113659
	 * 
	 * </pre>
	 * 
	 * @param ymdhms
	 *            변경할 날짜(2013-05-06 11:36:59)
	 * @return 변경된 날짜(yyyyMMddHHmmss)
	 */
	public static String refineYmdHms(String ymdhms) {
		if (ymdhms == null)
			return "";

		ymdhms = StringUtils.replace(ymdhms, "-", "");
		ymdhms = StringUtils.replace(ymdhms, " ", "");
		ymdhms = StringUtils.replace(ymdhms, ":", "");

		// if ymdhms has length of 21, should be cut off to have 14
		if (ymdhms.length() > 14) {
			// "." is not stripped, so "2013-05-16 11:36:59.0" becomes "20130516113659.0" before
			// being cut to its first 14 characters.
			ymdhms = StringUtils.left(ymdhms, 14);
		}
		return ymdhms;
	}

	/**
	 * "yyyy-MM-dd" 형식을 "yyyyMMdd" 형식으로 변경 변경예) "2013-05-06" > 20130506
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.refineYmd("2013-05-06"); // 20130506
	 * 
	 * </pre>
	 * 
	 * @param ymd
	 *            변경할 날짜(2013-05-06)
	 * @return 변경된 날짜(yyyyMMdd)
	 */
	public static String refineYmd(String ymd) {
		if (ymd == null)
			return "";

		ymd = StringUtils.replace(ymd, "-", "");
		ymd = StringUtils.replace(ymd, " ", "");
		ymd = StringUtils.replace(ymd, ":", "");

		if (ymd.length() > 8) {
			// Input with a time, such as "2013-05-06 11:36:59", strips to 14 digits and is cut to
			// "20130506".
			ymd = StringUtils.left(ymd, 8);
		}
		return ymd;
	}

	/**
	 * Calendar 설정
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toCalendar(new Date()); // Calendar
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            날짜(Date)
	 * @return
	 */
	public static Calendar toCalendar(Date pDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(pDate);
		return cal;
	}

	/**
	 * Calendar 설정
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.toCalendar("2014012718", "yyyyMMddHH"); // Calendar
	 * 
	 * </pre>
	 * 
	 * @param pDate
	 *            일자(2014012718)
	 * @param pPattern
	 *            형식(yyyyMMddHH)
	 * @return calendar
	 */
	public static Calendar toCalendar(String pDate, String pPattern) throws ParseException {
		Date date = toDate(pDate, pPattern);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	/**
	 * (yyyyMMddHHmmss 또는 yyyyMMdd) 형태의 날짜 String을 변형하여 Calendar를 반환한다.
	 * <pre>
	 * 사용예)
	 * DateTools.toCalendarByYmdhms("20140503234923"); // Sat May 03 23:49:23 KST 2014
	 * 
	 * </pre>
	 * @param ymdhms
	 * @return
	 * @throws ParseException
	 */
	public static Calendar toCalendarByYmdhms(String ymdhms) throws ParseException {
		ymdhms = refineYmdHms(ymdhms);
		
		// An 8-digit date is padded to midnight, so "20140503" becomes "20140503000000".
		// Separators were stripped first, so "2014-05-03" also arrives as 8 digits. Other lengths
		// are parsed as they stand. null arrives as "", and parsing it throws ParseException.
		if (ymdhms.length() == 8) {
			ymdhms = ymdhms + "000000";
		}
		
		return DateTools.toCalendar(ymdhms, YYYYMMDDHHMMSS);
		
	}
	
	/**
	 * 시작, 종료일자 사이의 일자구하기
	 * 
	 * @param from
	 *            날짜(Calendar)
	 * @param to
	 *            날짜(Calendar)
	 * @return 일자 리스트
	 */
	public static List<String> getDays(Calendar from, Calendar to) {
		List<String> list = new ArrayList<String>();
		// This advances the caller's Calendar in place, so on return from lies one day past to.
		// Both ends are included. The comparison uses the full time, so a from later than to
		// yields an empty list. Pass a clone to keep the original.
		while (!from.after(to)) {
			list.add(toDateString(from.getTime(), SFP_DATE));
			from.add(Calendar.DATE, 1);
		}
		return list;
	}

	/**
	 * 시작, 종료일자 사이의 월수 구하기
	 * 
	 * @param from
	 *            날짜(Calendar)
	 * @param to
	 *            날짜(Calendar)
	 * @return 월 리스트
	 */
	public static List<String> getMonths(Calendar from, Calendar to) {
		List<String> list = new ArrayList<String>();
		// This advances the caller's Calendar in place, one month per step, with both ends
		// included. The day of month clamps: 01-31 steps to 02-28 and stays on the 28th
		// afterwards.
		while (!from.after(to)) {
			list.add(toDateString(from.getTime(), YYYY_MM));
			from.add(Calendar.MONTH, 1);
		}
		return list;
	}

	/**
	 * 시작, 종료일자 사이의 주수 구하기
	 * 
	 * @param from
	 *            날짜(Calendar)
	 * @param to
	 *            날짜(Calendar)
	 * @return 주 리스트
	 */
	public static List<String> getWeeks(Calendar from, Calendar to) {
		List<String> list = new ArrayList<String>();
		// This advances the caller's Calendar in place, one week per step, with both ends
		// included. Labels use yyyy-ww.
		while (!from.after(to)) {
			list.add(toDateString(from.getTime(), YYYY_WW));
			from.add(Calendar.WEEK_OF_YEAR, 1);
		}
		return list;
	}
	
	/**
	 * 두 날짜 사이의 일자 리스트 구하기
     * 
     * <pre>
     * 사용 예) 
     * 아래의 날짜 사이의 날짜리스트를 반환합니다. 
     * 시작날짜 : 2012-07-01, 종료날짜 2012-07-10, SFP_DATE=yyyy-MM-dd
     * List<String> result = DateTools.getDays("2012-07-01", "2012-07-10", SFP_DATE);
     * 
     * result는 다음과 같습니다.
     * ["2012-07-01","2012-07-02","2012-07-03","2012-07-04","2012-07-05","2012-07-06","2012-07-07","2012-07-08","2012-07-09","2012-07-10"]
     * </pre>
     *  
     * @param fromDate 시작날짜
     * @param toDate 종료날짜
     * @param pPattern 날짜형식
     * @return
     * @throws ParseException
     */
	public static List<String> getDays(String fromDate, String toDate, String pPattern) throws ParseException {
		
		Calendar from = toCalendar(fromDate, pPattern);
		Calendar to = toCalendar(toDate, pPattern);
		
		return getDays(from, to);
	}
	
	/**
	 * 시작, 종료일자 사이의 월수 구하기
     * 
     * <pre>
     * 사용 예) 
     * 아래의 월 날짜 사이의 리스트를 반환합니다. 
     * 시작날짜 : 2014-07, 종료날짜 2014-10, YYYY_MM=yyyy-MM
     * List<String> result = DateTools.getMonths("2014-07", "2014-10", YYYY_MM);
     * 
     * result는 다음과 같습니다.
     * ["2014-07","2014-08","2014-09","2014-10"]
     * </pre>
     *  
     * @param fromDate 시작날짜
     * @param toDate 종료날짜
     * @param pPattern 날짜형식
     * @return
     * @throws ParseException
     */
	public static List<String> getMonths(String fromDate, String toDate, String pPattern) throws ParseException {
		Calendar from = toCalendar(fromDate, pPattern);
		Calendar to = toCalendar(toDate, pPattern);

		return getMonths(from, to);
	}
	
	/**
	 * 시작, 종료일자 사이의 주수 구하기
     * 
     * <pre>
     * 사용 예) 
     * 아래의 주수 사이의 리스트를 반환합니다. 
     * 시작날짜 : 2014-20, 종료날짜 2014-21, YYYY_WW=yyyy-ww
     * List<String> result = DateTools.getWeeks("2014-20", "2014-21", YYYY_WW);
     * 
     * result는 다음과 같습니다.
     * ["2014-20","2014-21"]
     * </pre>
     *  
     * @param fromDate 시작날짜
     * @param toDate 종료날짜
     * @param pPattern 날짜형식
     * @return
     * @throws ParseException
     */
	public static List<String> getWeeks(String fromDate, String toDate, String pPattern) throws ParseException {
		
		Calendar from = toCalendar(fromDate, pPattern);
		Calendar to = toCalendar(toDate, pPattern);
		
		return getWeeks(from, to);
	}

	/**
	 * 두 날짜 사이의 일자 리스트에 대한 메서드
     * 
     * <pre>
     * 사용 예) 
     * 아래의 날짜 사이의 날짜리스트를 반환합니다. 
     * 시작날짜 : 20120701, 종료날짜 20120710 (yyyyMMdd 또는 yyyyMMddHHmmss 형식)
     * List<String> result = DateTools.getDaysByYmdhms("20120701", "20120710");
     * 
     * result는 다음과 같습니다.
     * ["2012-07-01","2012-07-02","2012-07-03","2012-07-04","2012-07-05","2012-07-06","2012-07-07","2012-07-08","2012-07-09","2012-07-10"]
     * </pre>
     *  
     * @param fromDate 시작날짜
     * @param toDate 종료날짜
     * @return
     * @throws ParseException
     */
	public static List<String> getDaysByYmdhms(String fromDate, String toDate) throws ParseException {

		fromDate = refineYmdHms(fromDate);
		toDate = refineYmdHms(toDate);

		Calendar from = toCalendarByYmdhms(fromDate);
		Calendar to = toCalendarByYmdhms(toDate);

		return getDays(from, to);

	}

	/**
	 *  입력받은 날짜가 속한 달의 모든일수 배열 반환
	 * 
	 * <pre>
	 * 사용 예) 
	 * "20120701"이 속한 달의 날짜 
     * List<String> result = DateTools.getDaysOfMonth("20120701", YYYYMMDD);
     * 
     * result는 다음과 같습니다.
     * ["2012-07-01","2012-07-02","2012-07-03","2012-07-04","2012-07-05","2012-07-06","2012-07-07","2012-07-08","2012-07-09","2012-07-10", ... , "2012-07-31"]
	 * </pre>
	 * 
	 * @param pDate 날짜
     * @param pPattern 날짜형식
     * @return
     * @throws ParseException
	 */
	public static List<String> getDaysOfMonth(String pDate, String pPattern) throws ParseException{
		
		Calendar from = toCalendar(pDate, pPattern);
		from.set(Calendar.DATE, 1);
		
		// Cloned so that getDays advancing from leaves to untouched. Both keep the time of day
		// parsed from pDate, so the last day is still included.
		Calendar to  = (Calendar) from.clone();
		to.set(Calendar.DATE, to.getActualMaximum(Calendar.DAY_OF_MONTH));
		
		return getDays(from, to);
	}
	
	/**
	 * 두 날짜 사이의 정시 리스트 만들기. from이 정시가 아니면 다음 정시부터 시작한다.
	 * <p>
	 * from 2014-01-02 11:25:00
	 * to 2014-01-02 14:00:00
	 * savePattern yyyy-MM-dd HH:mm:ss
	 * 반환값 ["2014-01-02 12:00:00", "2014-01-02 13:00:00", "2014-01-02 14:00:00"]
	 * <p>
	 * from 2014-01-02 10:00:00
	 * to 2014-01-02 12:00:00
	 * savePattern yyyy-MM-dd HH:mm:ss
	 * 반환값 ["2014-01-02 10:00:00", "2014-01-02 11:00:00", "2014-01-02 12:00:00"]
	 * 
	 * @param from
	 * @param to
	 * @param savePattern
	 * @return
	 */
	public static List<String> getHours(Calendar from, Calendar to, String savePattern) {
		if (StringUtils.isEmpty(savePattern)) {
			savePattern = SFP_DATETIME;
		}
		// 정시가 아니면 다음 정시로 올림
		if (from.get(Calendar.MINUTE) > 0 || from.get(Calendar.SECOND) > 0 || from.get(Calendar.MILLISECOND) > 0) {
			from.add(Calendar.HOUR, 1);
		}
		from.set(Calendar.MINUTE, 0);
		from.set(Calendar.SECOND, 0);
		from.set(Calendar.MILLISECOND, 0);
		List<String> list = new ArrayList<String>();
		while(!from.after(to)) {
			list.add(toDateString(from.getTime(), savePattern));
			from.add(Calendar.HOUR_OF_DAY, 1);
		}
		return list;
	}
	
	/**
	 * 두 날짜 사이의 정시 리스트 만들기
	 * 
	 * <pre>
	 * 사용 예)
	 * String from = "20120708074912";
	 * String fromPattern = "yyyyMMddHHmmss";
     * String to = "20120708133420";
     * String toPattern = "yyyyMMddHHmmss";
     * String savePattern = "yyyy-MM-dd HH:mm:ss";
     * 
     * List<String> list = DateTools.getHours(from, fromPattern, to, toPattern, savePattern);
     * 
     * list는 다음과 같습니다.
     * ["2012-07-08 08:00:00", "2012-07-08 09:00:00", "2012-07-08 10:00:00", "2012-07-08 11:00:00", "2012-07-08 12:00:00", "2012-07-08 13:00:00"]
	 * </pre>
	 * 
	 * @param startDate
	 * @param startDatePattern
	 * @param endDate
	 * @param endDatePattern
	 * @param savePattern
	 * @return
	 * @throws ParseException 
	 */
	public static List<String> getHours(String startDate, String startDatePattern,
			String endDate, String endDatePattern, String savePattern) throws ParseException {
		Calendar start = toCalendar(startDate, startDatePattern);
		Calendar end = toCalendar(endDate, endDatePattern);
		return getHours(start, end, savePattern);
	}

	/**
	 * 두 날짜의 차이를 초단위로 구함.
	 * 
	 * <pre>
	 * 사용예)
	 * String before = 20120708042110
	 * String after = 20120709042110
	 * DateTools.getDiffSecond(before, DateTools.YYYYMMDDHHMMSS, after, DateTools.YYYYMMDDHHMMSS); // 86400 단위:초
	 * </pre>
	 * 
	 * @param fromDate
	 *            날짜
	 * @param fromPattern
	 *            날짜 형식
	 * @param toDate
	 *            날짜
	 * @param toPattern
	 *            날짜 형식
	 * @return 차이
	 */
	public static int getDiffSecond(String fromDate, String fromPattern, String toDate, String toPattern) throws ParseException {
		Calendar before = toCalendar(fromDate, fromPattern);
		Calendar next = toCalendar(toDate, toPattern);

		// 밀리초 차이
		long second = next.getTimeInMillis() - before.getTimeInMillis();
		// An int holds up to 2,147,483,647 seconds, about 68 years; getLongDiffSecond keeps the
		// long. Division truncates toward zero, so 1,999 ms gives 1 and -1,999 ms gives -1.
		return (int) (second / 1000);
	}

	/**
	 * 두 날짜의 차이를 초단위로 구함.
	 * <pre>
	 * 사용예)
	 * String before = 20120708042110
	 * String after = 20120709042110
	 * DateTools.getLongDiffSecond(before, DateTools.YYYYMMDDHHMMSS, after, DateTools.YYYYMMDDHHMMSS); // 86400 단위: 초
	 * </pre>
	 * 
	 * @param fromDate
	 *            날짜
	 * @param fromPattern
	 *            날짜 형식
	 * @param toDate
	 *            날짜
	 * @param toPattern
	 *            날짜 형식
	 * @return 차이
	 */
	public static long getLongDiffSecond(String fromDate, String fromPattern, String toDate, String toPattern) throws ParseException {
		Calendar before = toCalendar(fromDate, fromPattern);
		Calendar next = toCalendar(toDate, toPattern);

		// 밀리초 차이
		long second = next.getTimeInMillis() - before.getTimeInMillis();
		return second / 1000;
	}

	/**
	 * 두 날짜의 차이를 초단위로 구함.
	 * <pre>
	 * 사용예)
	 * String before = 20120708042110
	 * String after = 20120709042110
	 * DateTools.getDiffSecondByYmdhms(before, after); // 86400 단위: 초
	 * </pre>
	 * @param fromYmdhms
	 * @param toYmdhms
	 * @return 시간차
	 * @throws ParseException
	 */
	public static int getDiffSecondByYmdhms(String fromYmdhms, String toYmdhms) throws ParseException {
	    Calendar before = toCalendarByYmdhms(fromYmdhms);
	    Calendar next = toCalendarByYmdhms(toYmdhms);
	    
	    long second = next.getTimeInMillis() - before.getTimeInMillis();
	    return (int)(second / 1000);
	}
	/**
	 * 두 날짜의 차이를 초단위로 구함.
	 * <pre>
	 * 사용예)
	 * String before = 20120708042110
	 * String after = 20120709042110
	 * DateTools.getLongDiffSecondByYmdhms(before, after); // 86400 단위: 초
	 * </pre>
	 * 
	 * @param fromYmdhms
	 *            날짜
	 * @param toYmdhms
	 *            날짜
	 * @return 차이
	 */
	public static long getLongDiffSecondByYmdhms(String fromYmdhms, String toYmdhms) throws ParseException {
	    fromYmdhms = refineYmdHms(fromYmdhms);
	    toYmdhms = refineYmdHms(toYmdhms);
		Calendar before = toCalendarByYmdhms(fromYmdhms);
		Calendar next = toCalendarByYmdhms(toYmdhms);

		// 밀리초 차이
		long second = next.getTimeInMillis() - before.getTimeInMillis();
		return second / 1000;
	}

	/**
	 * 두 날짜의 차이를 일단위로 구함.
	 * @param from 
	 * @param to
	 * @return 날짜 차이
	 */
	public static int diffDays(Date from, Date to) {
		
		long diff = to.getTime() - from.getTime(); // 차이

		// 24*60*60*1000 = 86,400,000 fits in an int. The result truncates toward zero, so 47 hours
		// gives 1 day and a negative span gives a negative count.
		long diffDays = diff / (24 * 60 * 60 * 1000); // 밀리세컨 * 초 * 분 * 시 = 일

		return (int) diffDays;

	}
	/**
	 * 두 날짜의 차이를 시간단위로 구함.
	 * @param from 
	 * @param to
	 * @return 시간 차이
	 */
	public static int diffHours(Date from, Date to) {
		
		// to minus from, as in diffDays, so the result is positive when to is later than from.
		long diff = to.getTime() - from.getTime(); // 차이

		// 3,600,000 ms per hour, truncated toward zero, so 5,399 seconds gives 1.
		long diffHours = diff / (60 * 60 * 1000); // 밀리세컨 * 초 * 분 = 시간

		return (int) diffHours;

	}
	
	/**
	  * 시분초를 초로 변환
     * 
     * <pre>
     * 사용 예) 
     * int result = DateTools.getSecond("00:25:00");
     * 
     * result는 다음과 같습니다.
     * 1500
     * </pre>
     *  
	 * @param  hhmmss hh:mm:ss형식의 시간임
	 * @return int 초
	 */
	public static int getSecond(String hhmmss) {
		int sec = 0;
		String[] arr = hhmmss.split(":");
		// Expects exactly "hh:mm:ss". Fewer than three parts throws
		// ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. Hours
		// are not capped: "25:00:00" gives 90000.
		sec = Integer.parseInt(arr[0])*(60*60) + Integer.parseInt(arr[1])*60 + Integer.parseInt(arr[2]);
		return sec;
	}

	/**
	 * 초를 [시:분:초]로 계산
	 * @param second
	 * @return 
	 */
	public static String getSiBunCho(int second) {
		// Zero and negative input both give "00:00:00".
		if(second <= 0) return "00:00:00";
		
		String strSi = "00";
		String strBun = "00";
		String strCho = "00";
		
		int si = 0;
		int bun = 0;
		int cho = 0;
		
		// Example: 3725 gives si 1, bun (3725-3600)/60 = 2 and cho 5, which prints "01:02:05".
		// Hours are not capped, so 360000 prints "100:00:00".
		si = second/60/60;
		bun = (second-(si*60*60))/60;
		cho = second%60;
		
		// A zero part keeps its "00" default, and values under 10 get a leading zero.
		if(si > 0){
			if(si < 10){
				strSi = "0" + si;
			}else{
				strSi = si + "";
			}
		}
		
		if(bun > 0){
			if(bun < 10){
				strBun = "0" + bun;
			}else{
				strBun = bun + "";
			}
		}
		
		if(cho > 0){
			if(cho < 10){
				strCho = "0" + cho;
			}else{
				strCho = cho + "";
			}
		}
		
		return String.format("%s:%s:%s", strSi, strBun, strCho);
	}
	
	/**
	 * 현재 시간을 밀리세컨드로 리턴한다.
	 * @return 현재 시간(milisecond)
	 */
	public static long getLong() {
		Calendar cal = Calendar.getInstance();
		return cal.getTimeInMillis();
	}

	/**
	 * 특정 시간을 밀리세컨드로 리턴한다.
	 * 
	 * @return 특정 시간(milisecond)
	 */
	public static long toLong(String pDate, String pPattern) throws ParseException {
		// An empty pattern means SFP_DATETIME here, not the SFP_DATE default inside toDate.
		if(StringUtils.isEmpty(pPattern)){
			pPattern = SFP_DATETIME;
		}
		Calendar cal = DateTools.toCalendar(pDate, pPattern);
		return cal.getTimeInMillis();
	}

	/**
	 * 현재 시간의 시 정보만 리턴한다.
	 * @return 현재 시간
	 */
	public static int getHour() {
		Calendar cal = Calendar.getInstance();
		return cal.get(Calendar.HOUR_OF_DAY);
	}
	
	/**
	 * 특정 시간의 시 정보만 리턴한다.
	 * @param pDate
	 * @param pPattern
	 * @return 시 정보
	 */
	public static int getHour(String pDate, String pPattern) throws ParseException {
		// An empty pattern means SFP_DATETIME here. HOUR_OF_DAY runs 0 to 23, and a pattern
		// without hours gives 0.
		if(StringUtils.isEmpty(pPattern)){
			pPattern = SFP_DATETIME;
		}
		Calendar cal = toCalendar(pDate, pPattern);
		return cal.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * n년, n월, n일, n시, n분, n초 이후의/전의 날짜를 구하려할때 사용함.
     * 
     * @note DateTools.YEAR등 static변수를 통해 파라미터로 넘기기 지정하면 편리함
     * 
     * @param pDate 원본 날자 pPattern에 정의된 날자포멧이어야 함
     * @param pPattern 원본 날자 포멧에 대한 설정 DateTools.YYYYMMDDHHMMSS등의 static변수 활용 권장함. 
     * @param field Calendar에 변경할 field 필드. y, M, d, h, m, s 중 하나 지정
     * @param value 변경할 field에 대한 값. amount of date or time to be added to the field.
	 * <pre>
	 * 사용예)
     * 3일 전의 날짜 구하기
     * String result = DateTools.add("20131018", YYYYMMDD, DAY,-3);
     * result는 다음과 같습니다. 
     * "20131015"
     * 
     * 한시간 후 날짜 구하기
     * String result = DateTools.add("20131018064510","yyyyMMddHHmmss", HOUR, 1);
     * result는 다음과 같습니다. 
     * "20131018074510"
     * 
     * </pre>
	 */
	public static String add(String pDate, String pPattern, String field, int value) throws ParseException {
		Calendar cal = toCalendar(pDate, pPattern);
		// The checks are independent ifs, matched case-sensitively. A field outside y, M, d, h, m,
		// s leaves the date unchanged and only reformats it. The result is formatted with pPattern
		// again, so units it lacks do not appear. Adding 1 HOUR to a yyyyMMdd value changes
		// nothing visible, because parsing gave midnight.
		if (StringUtils.equals(field, YEAR)) {
			cal.add(Calendar.YEAR, value);
		}
		if (StringUtils.equals(field, MONTH)) {
			cal.add(Calendar.MONTH, value);
		}
		if (StringUtils.equals(field, DAY)) {
			cal.add(Calendar.DATE, value);
		}
		if (StringUtils.equals(field, HOUR)) {
			cal.add(Calendar.HOUR_OF_DAY, value);
		}
		if (StringUtils.equals(field, MINUTE)) {
			cal.add(Calendar.MINUTE, value);
		}
		if (StringUtils.equals(field, SECOND)) {
			cal.add(Calendar.SECOND, value);
		} 
		return toDateString(cal,pPattern);
	}
	
	 /**
	 * 원하는 field에 대한 값을 value만큼 더하거나 뺀다.
	 * <pre>
	 * DateTools.add("20160119", DateTools.YYYYMMDD, Calendar.WEEK_OF_YEAR, -1);
	 * </pre>
	 * 
	 * @param pDate
	 * @param pPattern
	 * @param field
	 * @param value
	 * @return
	 * @throws ParseException
	 */
	public static String add(String pDate, String pPattern, int field, int value) throws ParseException {
		Calendar cal = toCalendar(pDate, pPattern);
		// field is a Calendar constant such as Calendar.WEEK_OF_YEAR. Calendar.add carries into
		// larger fields, so -1 week from 20160105 gives 20151229.
		cal.add(field, value);
		return toDateString(cal,pPattern);
	}
	
	/**
	 * originPattern 형식의 날짜데이터를 newPattern 형식으로 변경함.
	 * <pre>
	 * 사용예)
	 * String result = DateTools.changeDateString("20140303", YYYYMMDD, YYYY_MM_DD);
	 * 
	 * result는 다음과 같습니다. 
	 * "2014-03-03"  
	 * 
	 * </pre>
	 * 
	 * @param pDate originPattern 형식의 날짜
	 * @return
	 * @throws ParseException 
	 */
	public static String changeDateString(String pDate, String originPattern, String newPattern) throws ParseException{
		  // An empty originPattern parses as SFP_DATE, while an empty newPattern formats as
		  // SFP_DATETIME.
		  Date date = toDate(pDate, originPattern);
		  return toDateString(date, newPattern);
	}
	
	/**
	 * 요일 구하기(일,월,화,수,목,금,토)
	 * 
	 * @param pDate
	 *            날짜
	 * @param pPattern
	 *            날짜 형식
	 * @return 요일
	 * @throws ParseException
	 */
	public static String getDayOfTheWeek(String pDate, String pPattern) throws ParseException {
		String[] dayOfTheWeekArray = new String[] {"일","월","화","수","목","금","토"};
		
		Calendar calendar = toCalendar(pDate, pPattern);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the array
		// that starts with "일".
		return dayOfTheWeekArray[dayOfWeek - 1];
	}
	
	/**
	 * 요일 구하기(dw = 일요일~토요일까지 숫자값)
	 * 
	 * <pre>
	 * 사용예)
	 * 2014.01.07(화요일) 기준으로 일요일의 일자를 구한다면
	 * String result = DateTools.getDayOfWeek("20140107", YYYYMMDD, Calendar.SUNDAY); // 20140105
	 * 
	 * 2014.01.07(화요일) 기준으로 월요일의 일자를 구한다면
	 * String result = DateTools.getDayOfWeek("20140107", YYYYMMDD, Calendar.MONDAY); // 20140106
	 * 
	 * 2014.01.07(화요일) 기준으로 토요일의 일자를 구한다면
	 * String result = DateTools.getDayOfWeek("20140107", YYYYMMDD, Calendar.SATURDAY); // 20140111
	 * 
	 * 
	 * String result = DateTools.getDayOfWeek("20140203", YYYYMMDD, Calendar.MONDAY); // 20140203
	 * String result = DateTools.getDayOfWeek("20140203", YYYYMMDD, Calendar.TUESDAY); // 20140204
	 * String result = DateTools.getDayOfWeek("20140203", YYYYMMDD, Calendar.WEDNESDAY); // 20140205
	 * </pre>
	 * 
	 * @param pDate 날짜
	 * @param pPattern 날짜 형식
	 * @param dw 일요일~토요일 까지 넘버
	 * @return 날짜
	 * @throws ParseException
	 */
	public static String getDayOfWeek(String pDate, String pPattern, int dw) throws ParseException {
		Calendar calendar = toCalendar(pDate, pPattern);
		// The first day of week comes from the default locale. The code first steps back to the
		// start of that locale week, then moves forward by dw minus that first day. With a
		// Sunday-first locale, 20140107 (Tuesday, 3) steps back 2 to 20140105, and MONDAY (2)
		// minus 1 adds 1, giving 20140106.
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
		calendar.add(Calendar.DATE, -dayOfWeek);
		
		calendar.add(Calendar.DATE, dw - calendar.getFirstDayOfWeek());
		
		return toDateString(calendar, pPattern);
	}
	
	/**
	 * 요일 구하기(dw = 일요일~토요일까지 한글값)
	 * 
	 * <pre>
	 * 사용예)
	 * 2014.01.07(화요일) 기준으로 일요일의 일자를 구한다면
	 * String result = DateTools.getDayOfWeek("20140107", YYYYMMDD, "일"); // 20140105
	 * 
	 * 2014.01.07(화요일) 기준으로 월요일의 일자를 구한다면
	 * String result = DateTools.getDayOfWeek("20140107", YYYYMMDD, "월"); // 20140106
	 * 
	 * 2014.01.07(화요일) 기준으로 토요일의 일자를 구한다면
	 * String result = DateTools.getDayOfWeek("20140107", YYYYMMDD, "토"); // 20140111
	 * 
	 * 
	 * String result = DateTools.getDayOfWeek("20140203", YYYYMMDD, "월"); // 20140203
	 * String result = DateTools.getDayOfWeek("20140203", YYYYMMDD, "화"); // 20140204
	 * String result = DateTools.getDayOfWeek("20140203", YYYYMMDD, "수"); // 20140205
	 * </pre>
	 * 
	 * @param pDate 날짜
	 * @param pPattern 날짜 형식
	 * @param dw 일~토(한글)
	 * @return 날짜
	 * @throws ParseException
	 */
	public static String getDayOfWeek(String pDate, String pPattern, String dw) throws ParseException {
		Calendar calendar = toCalendar(pDate, pPattern);
		
		// dayOfWeek is 0 for Sunday through 6 for Saturday, like the array index i of "일" through
		// "토", so the week starts on Sunday. The shift is i minus dayOfWeek. For 20140107
		// (Tuesday, 2), "일" shifts -2 to 20140105 and "토" shifts +4 to 20140111.
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		
		String[] dayOfTheWeekArray = new String[] {"일","월","화","수","목","금","토"};
		
		for (int i = 0; i < dayOfTheWeekArray.length; i++) {
			if (StringUtils.equals(dw, dayOfTheWeekArray[i])) {
				calendar.add(Calendar.DATE, (dayOfWeek - i) * -1);
				return toDateString(calendar, pPattern);
			}
		}
		
		// Any dw other than the seven single characters, including null, ends here.
		throw new ParseException("요일 입력 오류", 0);
	}
	
	/**
	 * 시작 년도부터 range만큼 이후 년도를 리스트에 담아준다.
	 * 
	 * <pre>
	 * 사용예)
	 * List<Map<String, Object>> years = DateTools.getYearList("20140309", YYYYMMDD,  5);
	 * 
	 * 결과)
	 * ["2014","2015","2016","2017", "2018"]
	 *  
	 * </pre>
	 * 
	 * @param from  시작년도 [yyyyMMdd]
	 * @param fromPattern  시작년도 날짜 형식
	 * @param range 시작년도로 부터 증가 범위
	 * @return [key, value] map list)
	 * @throws Exception
	 */
	public static List<Map<String, Object>> getYearList(String from, String fromPattern, int range) throws Exception {
		Calendar cal = DateTools.toCalendar(from, fromPattern);
		// Only the year of from is used; month and day are ignored.
		int currentYear = cal.get(Calendar.YEAR);
		
		List<Map<String, Object>> yearList = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = null;
		// A range of 0 or less returns an empty list. Key and value hold the same year string, so
		// 2014 with range 3 gives 2014, 2015 and 2016.
		for (int i = 0; i < range; i++) {
			map = new HashMap<String, Object>();
			map.put("key", String.valueOf(currentYear + i));
			map.put("value", String.valueOf(currentYear + i));
			yearList.add(map);
		}
		
		return yearList;
	}
	
	/**
	 * 일년의 몇번째 주의 첫날 구하기
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.firstDayByWeekNo(2014, 10); // 2014-03-02
	 * </pre>
	 * 
	 * @param yyyy
	 *            년도(2014)
	 * @param weekNo
	 *            몇번째 주
	 * @return 날짜
	 */
	public static String firstDayByWeekNo(int yyyy, int weekNo) {
		Calendar cal = Calendar.getInstance();
		
		// No week rules are set here. First day and minimal days come from the default locale, so
		// the same input can give another date elsewhere. A Sunday-first locale gives 2014-03-02
		// for 2014 week 10.
		cal.set(Calendar.YEAR, yyyy);
		cal.set(Calendar.WEEK_OF_YEAR, weekNo);
		
		cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
		
		return DateTools.toDateString(cal);
	}
	
	/**
	 * 일년의 몇번째 주의 마지막 날 구하기
	 * 
	 * <pre>
	 * 사용예)
	 * DateTools.endDayByWeekNo(2014, 10); // 2014-03-08
	 * </pre>
	 * 
	 * @param yyyy
	 *            년도(2014)
	 * @param weekNo
	 *            몇번째 주
	 * @return 날짜
	 */
	public static String endDayByWeekNo(int yyyy, int weekNo) {
		Calendar cal = Calendar.getInstance();
		
		// Uses default-locale week rules as in firstDayByWeekNo(int, int). The last day is the
		// first day plus 6.
		cal.set(Calendar.YEAR, yyyy);
		cal.set(Calendar.WEEK_OF_YEAR, weekNo);
		
		cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

		cal.add(Calendar.DATE, 6);

		return DateTools.toDateString(cal);
	}

	/**
	 * 현재 년도를 반환 
	 * 
	 * <pre>
	 * 사용예)
	 * String year = DateTools.getYear()
	 * 
	 * 결과)
	 * 2014
	 *  
	 * </pre>
	 */
	public static String getYear() {
		// Four-digit year from the current time in the default zone.
		return DateTools.getDateTimeString(YYYY);
	}


	/**
	 * @param pattern 만들고자하는 시간 형식을 지정
	 * @param ymdhms14 (yyyyMMddHHmmss 또는 yyyyMMdd) 형태의 날짜
	 * @return pattern으로 변형하고자 하는 형태로 형식을 변형
	 * null 전달시 공백값 반환
	 * 날짜형식은 yyyyMMddHHmmss 또는 yyyyMMdd 가 가능함
	 * 
	 * <pre>
	 * 사용예)
	 * String ymdhms = "20130611"
	 * String pattern = DateTools.YYYY_MM_DD  
	 * String result = DateTools.formatWithYmdhms14(ymdhms, pattern);
	 * 
	 * result는 다음과 같습니다. 
	 * "2013-06-11"
	 * </pre>
	 */
	public static String formatWithYmdhms14(String ymdhms14, String pattern) {
		// null 전달받은 경우는 공백 반환
		if (ymdhms14 == null)
			return "";

		// 8 자리만 왔을때 
		ymdhms14 = refineYmdHms(ymdhms14);
		// An 8-digit date is padded to midnight. A 12-digit value such as "201306111230" becomes
		// 18 characters, and only the first 14 are read, giving 12:30:00. Fewer than 8 digits
		// leaves under 14 characters, and the substrings below throw
		// StringIndexOutOfBoundsException.
		if (ymdhms14.length() < 14) {
			ymdhms14 = ymdhms14 + "000000";
		}
	
		// 날짜별 항목 분리
		String ymd = ymdhms14.substring(0, 8);
		String hms = ymdhms14.substring(8, 14);
		String yyyy = ymd.substring(0, 4);
		String MM = ymd.substring(4, 6);
		String dd = ymd.substring(6, 8);
		String hh = hms.substring(0, 2);
		String mm = hms.substring(2, 4);
		String ss = hms.substring(4, 6);

		// 만들어질 날짜를 담을 result 선언
		String result = "";

		// pattern must be non-null. Only these exact constants are recognised, and any other
		// pattern returns "". Digits are copied without calendar checks, so "20130231" comes out
		// as "2013-02-31".
		if (pattern.equals(YYYYMMDD_HHMMSS)) {
			result = yyyy + "-" + MM + "-" + dd + " " + hh + ":" + mm + ":" + ss;
		} else if (pattern.equals(YYYYMMDDHHMMSS)) {
			result = yyyy + MM + dd + hh + mm + ss;
		} else if (pattern.equals(YYYY_MM_DD)) {
			result = yyyy + "-" + MM + "-" + dd;
		} else if (pattern.equals(YYYYMMDD)) {
			result = yyyy + MM + dd;
		} else if (pattern.equals(HHMMSS)) {
			result = hh + ":" + mm + ":" + ss;
		} else if (pattern.equals(YYYY_MM)) {
			result = yyyy + "-" + MM;
		} else if (pattern.equals(YYYYMM)) {
			result = yyyy + MM;
		} else if (pattern.equals(YYYY)) {
			result = yyyy;
		} else if (pattern.equals(DateTools.MM)) {
			result = MM;
		} else if (pattern.equals(DD)) {
			result = dd;
		}

		return result;
	}
}
