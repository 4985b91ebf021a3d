/*
 * Exposes java.util.SimpleTimeZone to StarCore scripts through callbacks assigned to the service
 * object SimpleTimeZoneClass. onCreateAndroid stores a StarCLESimpleTimeZone wrapper under the
 * AndroidObject key, and the four SimpleTimeZone constructor methods place a real
 * java.util.SimpleTimeZone inside that wrapper. Every other method unwraps in two steps,
 * AndroidObject and then the wrapper's GetAndroidObject, and forwards to the zone. While the
 * wrapper holds null, getters return 0, false or null and setters do nothing. Setters change the
 * one shared zone in place, so later offset queries see the new rules.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class SimpleTimeZoneClass
{
public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag) {
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup,DumpInformationFlag,"init SimpleTimeZoneClass");

	StarObjectClass obj=Service._GetObject("SimpleTimeZoneClass");
	obj._Assign(new StarObjectClass(){
	public void onCreateAndroid(StarObjectClass self)
	{		
		StarObjectClass parent=(StarObjectClass)self._Get("_Parent");
		StarObjectClass activity=(StarObjectClass)self._Call("getActivity",new Object[]{});
		StarCLESimpleTimeZone simpletimezone=new StarCLESimpleTimeZone((Activity)WrapAndroidClass.GetAndroidObject(activity,"AndroidObject"),self,Service);
		WrapAndroidClass.SetAndroidObject(self,"AndroidObject",simpletimezone);
	};
	// Builds a zone with no daylight saving time. offset is the raw UTC offset in milliseconds, so
	// 3600000 means UTC+1 all year. Each call replaces whatever zone the wrapper held.
	public StarObjectClass SimpleTimeZone(StarObjectClass self,int offset, String name)
	{
		BasicAndroidInterface wrap = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		wrap.SetAndroidObject(new java.util.SimpleTimeZone(offset,name));			
		return self;
	};
	// The numeric suffix only picks which java.util.SimpleTimeZone constructor is used. Months are
	// 0-based as in Calendar, and a day of -1 with Calendar.SUNDAY means the last Sunday of the
	// month. DST savings default to one hour, and invalid rule values make the constructor throw
	// IllegalArgumentException.
	public StarObjectClass SimpleTimeZone1(StarObjectClass self,int offset, String name, int startMonth, int startDay, int startDayOfWeek, int startTime, int endMonth, int endDay, int endDayOfWeek, int endTime)
	{
		BasicAndroidInterface wrap = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		wrap.SetAndroidObject(new java.util.SimpleTimeZone(offset,name,startMonth,startDay,startDayOfWeek,startTime,endMonth,endDay,endDayOfWeek,endTime));			
		return self;
	};
	// daylightSavings replaces the one-hour default with the given milliseconds, e.g. 1800000 for
	// a half-hour shift.
	public StarObjectClass SimpleTimeZone2(StarObjectClass self,int offset, String name, int startMonth, int startDay, int startDayOfWeek, int startTime, int endMonth, int endDay, int endDayOfWeek, int endTime, int daylightSavings)
	{
		BasicAndroidInterface wrap = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		wrap.SetAndroidObject(new java.util.SimpleTimeZone(offset,name,startMonth,startDay,startDayOfWeek,startTime,endMonth,endDay,endDayOfWeek,endTime,daylightSavings));			
		return self;
	};
	// startTimeMode and endTimeMode say whether startTime and endTime are read as wall, standard
	// or UTC time, using SimpleTimeZone.WALL_TIME, STANDARD_TIME or UTC_TIME.
	public StarObjectClass SimpleTimeZone3(StarObjectClass self,int offset, String name, int startMonth, int startDay, int startDayOfWeek, int startTime, int startTimeMode, int endMonth, int endDay, int endDayOfWeek, int endTime, int endTimeMode, int daylightSavings)
	{
		BasicAndroidInterface wrap = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
		wrap.SetAndroidObject(new java.util.SimpleTimeZone(offset,name,startMonth,startDay,startDayOfWeek,startTime,startTimeMode,endMonth,endDay,endDayOfWeek,endTime,endTimeMode,daylightSavings));			
		return self;
	};
	public int getDSTSavings(StarObjectClass self)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return 0;
		}
		return  simpletimezone.getDSTSavings();
	};
	public int getOffset1(StarObjectClass self,int era, int year, int month, int day, int dayOfWeek, int time)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return 0;
		}
		// Offset for a local date: era is GregorianCalendar.BC or AD, month is 0-based and time is
		// milliseconds into the day in local standard time; out-of-range values throw
		// IllegalArgumentException.
		return  simpletimezone.getOffset( era, year, month, day, dayOfWeek, time);
	};
	public int getOffset(StarObjectClass self,long time)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return 0;
		}
		// time is an instant in epoch milliseconds; the result is the raw offset plus the DST
		// savings when DST applies, e.g. 3600000 + 3600000 = 7200000 for a UTC+1 zone in summer.
		return  simpletimezone.getOffset( time);
	};
	public int getRawOffset(StarObjectClass self)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return 0;
		}
		return  simpletimezone.getRawOffset();
	};
	public boolean hasSameRules(StarObjectClass self,StarObjectClass zone)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		// A null zone returns false before any unwrapping; otherwise the other object's inner
		// value only needs to be a TimeZone, not a SimpleTimeZone.
		if ( simpletimezone == null || zone == null) {
		    return false;
		}
		return  simpletimezone.hasSameRules((TimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(zone,"AndroidObject")).GetAndroidObject()));
	};
	// Taking self makes this method and toString separate overloads, not overrides of
	// Object.hashCode and Object.toString; both report on the wrapped zone.
	public int hashCode(StarObjectClass self)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return 0;
		}
		return  simpletimezone.hashCode();
	};
	public void setDSTSavings(StarObjectClass self,int milliseconds)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		// java.util.SimpleTimeZone rejects a non-positive amount with IllegalArgumentException.
		simpletimezone.setDSTSavings( milliseconds);
		 }
	};
	public void setEndRule1(StarObjectClass self,int month, int day, int dayOfWeek, int time)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		// Same day encoding as the constructors: day counts occurrences of dayOfWeek, and a
		// negative day counts back from the end of the month.
		simpletimezone.setEndRule( month, day, dayOfWeek, time);
		 }
	};
	public void setEndRule(StarObjectClass self,int month, int dayOfMonth, int time)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		// This form fixes the exact date dayOfMonth, with no weekday rule.
		simpletimezone.setEndRule( month, dayOfMonth, time);
		 }
	};
	public void setEndRule2(StarObjectClass self,int month, int day, int dayOfWeek, int time, boolean after)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		// With after true the rule picks the first dayOfWeek on or after day; with false it picks
		// the last one on or before it.
		simpletimezone.setEndRule( month, day, dayOfWeek, time,after);
		 }
	};
	public void setRawOffset(StarObjectClass self,int offset)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		// Only the standard offset changes; the DST rules and savings stay as they were.
		simpletimezone.setRawOffset( offset);
		 }
	};
	public void setStartRule2(StarObjectClass self,int month, int day, int dayOfWeek, int time, boolean after)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		simpletimezone.setStartRule( month, day, dayOfWeek, time,after);
		 }
	};
	public void setStartRule(StarObjectClass self,int month, int dayOfMonth, int time)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		simpletimezone.setStartRule( month, dayOfMonth, time);
		 }
	};
	public void setStartRule1(StarObjectClass self,int month, int day, int dayOfWeek, int time)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		simpletimezone.setStartRule( month, day, dayOfWeek, time);
		 }
	};
	public void setStartYear(StarObjectClass self,int year)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return;
		}
		{
		// DST rules apply only from this year onward, so earlier dates get no DST.
		simpletimezone.setStartYear( year);
		 }
	};
	public String toString(StarObjectClass self)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return null;
		}
		return  simpletimezone.toString();
	};
	public boolean useDaylightTime(StarObjectClass self)
	{
		java.util.SimpleTimeZone simpletimezone = (java.util.SimpleTimeZone)(((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject());
		if (simpletimezone == null) {
		    return false;
		}
		// True only when DST rules are set on the zone; also false when the wrapper holds no zone.
		return  simpletimezone.useDaylightTime();
	};
	});
	return true;
	};
}
