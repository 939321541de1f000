/*
 * Checks DateTools: formatting and parsing between strings, Date, Calendar and milliseconds;
 * clean-up of date strings; lists of days, weeks, months and hours in a range; month ends and leap
 * years; week numbers; adding to a field; differences; and the day of the week. Dates are parsed
 * from fixed strings in the default time zone, so the expected strings hold in any zone.
 */
package com.s3s.sfp.tools;

import static com.s3s.sfp.tools.DateTools.*;
import static org.junit.jupiter.api.Assertions.*;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class DateToolsTest {

	@Test
	void formatsAndParsesDates() throws Exception {
		Date date = toDate("2014-01-11 18:00:00", SFP_DATETIME);
		assertEquals("20140111180000", toDateString(date.getTime(), YYYYMMDDHHMMSS));
		// An empty format falls back to the yyyy-MM-dd HH:mm:ss form.
		assertEquals("2014-01-11 18:00:00", toDateString(date.getTime(), ""));
		assertEquals("2014-01-11", toDateString(toCalendar(date)));
		assertEquals("2014-01-11 18:00:00", toDateTimeString(toCalendar("2014011118", "yyyyMMddHH")));
		// This toDate overload takes a Calendar and returns a string, here the date only.
		assertEquals("2014-01-11", toDate(toCalendar(date), null));
		// Parsing is lenient: February 30 rolls over to March 2.
		assertEquals("2014-03-02", toDateString(toDate("2014-02-30", null)));
		// Text that does not match the format throws ParseException.
		assertThrows(ParseException.class, () -> toDate("x", YYYYMMDD));
		assertEquals("20140503234923", toDateString(toCalendarByYmdhms("2014-05-03 23:49:23"), YYYYMMDDHHMMSS));
		assertEquals("2014-03-03", changeDateString("20140303", YYYYMMDD, YYYY_MM_DD));
	}

	@Test
	void refinesAndReformatsDateStrings() {
		// refineYmdHms drops separators and the fraction, leaving 14 digits; refineYmd keeps the
		// first 8 digits, and null gives an empty string.
		assertEquals("20130516113659", refineYmdHms("2013-05-16 11:36:59.0"));
		assertEquals("20130506", refineYmd("2013-05-06 11:36:59"));
		assertEquals("", refineYmd(null));
		// formatWithYmdhms14 reads 8 or 14 digits or the dashed form, pads a missing time with
		// zeros and does not check the date, so 20130231 stays February 31.
		assertEquals("2013-06-11", formatWithYmdhms14("20130611", YYYY_MM_DD));
		assertEquals("12:30:00", formatWithYmdhms14("2013-06-11 12:30:00", HHMMSS));
		assertEquals("2013-02-31 00:00:00", formatWithYmdhms14("20130231", YYYYMMDD_HHMMSS));
		assertEquals("06", formatWithYmdhms14("20130611", MM));
		// A pattern it does not handle, such as dd/MM, or a null input gives an empty string.
		assertEquals("", formatWithYmdhms14("20130611", "dd/MM"));
		assertEquals("", formatWithYmdhms14(null, YYYY));
	}

	@Test
	void readsTheClock() {
		LocalDate today = LocalDate.now();
		// getDateString is today in yyyy-MM-dd form, and getWeekOfYear is the year, a dash and a
		// two-digit week.
		assertEquals(today.toString(), getDateString());
		assertEquals(String.valueOf(today.getYear()), getYear());
		assertEquals(today.minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE), getYesterday(YYYYMMDD));
		assertEquals(today.plusDays(1).toString(), getTomorrow(null));
		assertTrue(getWeekOfYear().matches("\\d{4}-\\d{2}"));
		assertTrue(getHour() >= 0 && getHour() < 24);
	}

	@Test
	void listsDaysWeeksMonthsAndHours() throws Exception {
		// Both ends are included; a start after the end gives an empty list.
		assertEquals(List.of("2012-07-01", "2012-07-02", "2012-07-03"), getDays("2012-07-01", "2012-07-03", SFP_DATE));
		assertTrue(getDays("2012-07-03", "2012-07-01", SFP_DATE).isEmpty());
		// The end may carry a time; only its date decides the last day.
		assertEquals(List.of("2012-07-01", "2012-07-02"), getDaysByYmdhms("20120701", "20120702235959"));
		assertEquals(List.of("2014-20", "2014-21"), getWeeks("2014-20", "2014-21", YYYY_WW));
		assertEquals(List.of("2014-07", "2014-08", "2014-09", "2014-10"), getMonths("2014-07", "2014-10", YYYY_MM));
		// Months from 20140131 to 20140331 give three entries, so stepping from the 31st does not
		// skip February.
		assertEquals(List.of("2014-01", "2014-02", "2014-03"), getMonths("20140131", "20140331", YYYYMMDD));
		// Hours start at the first whole hour at or after 07:49:12, which is 08:00, and include
		// 10:00; a null format gives the full date and time.
		assertEquals(List.of("2012-07-08 08:00:00", "2012-07-08 09:00:00", "2012-07-08 10:00:00"),
				getHours("20120708074912", YYYYMMDDHHMMSS, "20120708100000", YYYYMMDDHHMMSS, null));
		// A range inside one hour that starts on the hour gives just that hour.
		assertEquals(List.of("10"), getHours("20120708100000", YYYYMMDDHHMMSS, "20120708105959", YYYYMMDDHHMMSS, "HH"));
	}

	@Test
	void monthEndsFollowLeapYears() throws Exception {
		// 2016 is a leap year, so February has 29 days.
		List<String> february = getDaysOfMonth("20160215", YYYYMMDD);
		assertEquals(29, february.size());
		assertEquals("2016-02-29", february.get(28));
		assertEquals(28, getDayListByMonthNo("2014", "02").size());
		// The month may lack a leading zero; 2000 divides by 400 and so has February 29.
		assertEquals("29", getDayListByMonthNo("2000", "2", "dd").get(28));
		// 1900 divides by 100 but not by 400, so its February has 28 days.
		assertEquals(28, getLastDayOfMonth("190002", YYYYMM));
		assertEquals(31, getLastDayOfMonth("201405", YYYYMM));
		assertEquals("20160229", getLastDateOfMonth("2016", "2", YYYYMMDD));
		assertEquals("20140101", getFirstDateOfMonth("2014", "1", YYYYMMDD));
		// Month 13 rolls into January of the next year.
		assertEquals("2015-01-01", getFirstDateOfMonth("2014", "13", null));
	}

	@Test
	void findsYearsAndWeekPositions() throws Exception {
		// getYearList gives count years from the date's year, each as a map with a key entry; a
		// count of 0 gives none.
		assertEquals(List.of("2014", "2015", "2016"), getYearList("20140309", YYYYMMDD, 3).stream().map(m -> m.get("key")).toList());
		assertTrue(getYearList("20140309", YYYYMMDD, 0).isEmpty());
		// Week 10 of 2014 runs from Monday 3 March to Sunday 9 March, six days apart.
		assertEquals("20140303", firstDayByWeekNo(2014, 10, YYYYMMDD));
		assertEquals("2014-03-09", endDayByWeekNo(2014, 10, null));
		Date first = toDate(firstDayByWeekNo(2014, 10), null);
		assertEquals(6, diffDays(first, toDate(endDayByWeekNo(2014, 10), null)));
		assertEquals("2014-21", getWeekOfYear("20140523", YYYYMMDD));
		// Monday 29 December 2014 is in week 1 of 2015, so the year reported is the week's year.
		assertEquals("2015-01", getWeekOfYear("20141229", YYYYMMDD));
	}

	@Test
	void addsToAField() throws Exception {
		assertEquals("20131015", add("20131018", YYYYMMDD, DAY, -3));
		assertEquals("20131018074510", add("20131018064510", YYYYMMDDHHMMSS, HOUR, 1));
		// Adding a month to 31 January gives the last day of February, the 28th.
		assertEquals("20140228", add("20140131", YYYYMMDD, MONTH, 1));
		assertEquals("20131018064410", add("20131018064510", YYYYMMDDHHMMSS, MINUTE, -1));
		// An unknown field name leaves the date unchanged.
		assertEquals("20131018", add("20131018", YYYYMMDD, "x", 5));
		// Calendar field constants work too: one week before 5 January 2016 is 29 December 2015.
		assertEquals("20151229", add("20160105", YYYYMMDD, Calendar.WEEK_OF_YEAR, -1));
	}

	@Test
	void measuresDifferences() throws Exception {
		// One day apart is 86400 seconds.
		assertEquals(86400, getDiffSecond("20120708042110", YYYYMMDDHHMMSS, "20120709042110", YYYYMMDDHHMMSS));
		// Differences are end minus start, so an earlier end gives a negative value.
		assertEquals(-60L, getLongDiffSecond("04:22:10", HHMMSS, "04:21:10", HHMMSS));
		assertEquals(60, getDiffSecondByYmdhms("2012-07-08 04:21:10", "2012-07-08 04:22:10"));
		// An 8-digit date is taken as midnight.
		assertEquals(60L, getLongDiffSecondByYmdhms("20120708", "20120708000100"));
		Date from = toDate("2012-07-08 00:00:00", SFP_DATETIME);
		Date to = toDate("2012-07-09 23:00:00", SFP_DATETIME);
		// diffDays counts whole days: 47 hours is 1 day, and swapping the dates gives -1.
		assertEquals(1, diffDays(from, to));
		assertEquals(-1, diffDays(to, from));
		assertEquals(47, diffHours(from, to));
		// A null format reads the yyyy-MM-dd HH:mm:ss form.
		assertEquals(from.getTime(), toLong("2012-07-08 00:00:00", null));
		assertEquals(18, getHour("2014-01-11 18:30:00", ""));
	}

	@Test
	void convertsSecondsAndClockTimes() {
		// getSecond reads hh:mm:ss with hours past 24 allowed, so 25:00:00 is 90000; a string
		// without three parts throws.
		assertEquals(1500, getSecond("00:25:00"));
		assertEquals(90000, getSecond("25:00:00"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> getSecond("25:00"));
		// getSiBunCho turns seconds back into hh:mm:ss: 3725 is 1 h 2 min 5 s; hours grow past two
		// digits and negative input gives zero.
		assertEquals("01:02:05", getSiBunCho(3725));
		assertEquals("100:00:00", getSiBunCho(360000));
		assertEquals("00:00:00", getSiBunCho(-5));
	}

	@Test
	void findsTheDayOfTheWeek() throws Exception {
		assertEquals("화", getDayOfTheWeek("20140107", YYYYMMDD));
		assertEquals("일", getDayOfTheWeek("20140105", YYYYMMDD));
		assertEquals("20140106", getDayOfWeek("20140107", YYYYMMDD, Calendar.MONDAY));
		assertEquals("20140111", getDayOfWeek("20140107", YYYYMMDD, Calendar.SATURDAY));
		// With a weekday name the week runs Sunday to Saturday: from Tuesday 7 January the Sunday
		// is the 5th and the Saturday the 11th, and a Sunday or Saturday input stays in its own
		// week.
		assertEquals("20140105", getDayOfWeek("20140107", YYYYMMDD, "일"));
		assertEquals("20140111", getDayOfWeek("20140107", YYYYMMDD, "토"));
		assertEquals("20140105", getDayOfWeek("20140105", YYYYMMDD, "일"));
		assertEquals("20140111", getDayOfWeek("20140105", YYYYMMDD, "토"));
		assertEquals("20140104", getDayOfWeek("20140104", YYYYMMDD, "토"));
		// An unknown or null name throws ParseException.
		assertThrows(ParseException.class, () -> getDayOfWeek("20140105", YYYYMMDD, "X"));
		assertThrows(ParseException.class, () -> getDayOfWeek("20140105", YYYYMMDD, (String) null));
	}
}
