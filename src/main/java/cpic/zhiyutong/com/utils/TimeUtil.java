/*
 * Static date and time helpers: fixed SimpleDateFormat patterns parse and print "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss" strings, and the comparison methods measure the gap between those values
 * and System.currentTimeMillis(). getTimeGap2 and formatSecondTime combine into an "HH:mm:ss"
 * countdown to the next local midnight. The timeDown methods wrap Android's CountDownTimer so a
 * TimeDownEvent receives the elapsed milliseconds on each tick and -1 when the timer finishes.
 */
package cpic.zhiyutong.com.utils;

import android.os.CountDownTimer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT_2 = new SimpleDateFormat("yyyyMMddHHmmssSS");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_1 = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YEAR_M = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YEAR_M_DOT = new SimpleDateFormat("yyyy.MM");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YEAR_M__D_DOT = new SimpleDateFormat("yyyy.MM.dd");
    public static String formatSecondTime(){
        // Converts the milliseconds until midnight to whole seconds, so the result counts down to
        // the next local day.
        return formatSecondTime(getTimeGap2() / 1000);
    }
    public static boolean isBetweenTime(String startTime,String formatTime,String endTime) throws ParseException {
        if(startTime == null || formatTime == null || endTime == null)
            return false;
        // Strings of at most 10 characters are read as a bare date at local midnight, and longer
        // ones as a full date-time.
        long startLong = startTime.length() <= 10 ? DATE_FORMAT_DATE.parse(startTime).getTime() : DEFAULT_DATE_FORMAT.parse(startTime).getTime();
        long formatLong = formatTime.length() <= 10 ?DATE_FORMAT_DATE.parse(formatTime).getTime() : DEFAULT_DATE_FORMAT.parse(formatTime).getTime();
        long endLong =  DEFAULT_DATE_FORMAT.parse(endTime).getTime();
        // The result is true only when endTime is not before startTime and formatTime is at or
        // after endTime.
        if(endLong-startLong<0){
            return false;
        }else if(endLong-formatLong<=0) return true;
        return false;
    }


    /**
     * Returns how many of the 180 seconds after time are left, or 0 once a full hour or day has
     * passed; with 50 seconds elapsed it returns 130.
     */
    public static int overThreeMinutes(String time) throws ParseException {
        long currentTime=System.currentTimeMillis();
        if(time == null)
            return 0;
        long timeTemp = time.length() <= 10 ? DATE_FORMAT_DATE.parse(time).getTime() : DEFAULT_DATE_FORMAT.parse(time).getTime();
        long day=0,hour=0,min=0,sec=0;
        long diff=currentTime-timeTemp;
        // Splits the elapsed milliseconds into days, hours, minutes and seconds, with each unit
        // taking what remains after the larger ones.
        day = diff/(24*60*60*1000);
        hour=(diff/(60*60*1000)-day*24);
        min=((diff/(60*1000))-day*24*60-hour*60);
        sec=(diff/1000-day*24*60*60-hour*60*60-min*60);
        if (day != 0){
            return 0;
        }
        if(hour != 0){
            return 0;
        }
        if(180-(min*60+sec)>=0)
            return (int) (180-(min*60+sec));
        return 0;
    }


    /**
     *
     * @param seconds 秒
     */
    public static String formatSecondTime(long seconds){
        // Zero and negative inputs give "00:00:00".
        if(seconds<=0)
            return "00:00:00";
        if(seconds<0)seconds=java.lang.Math.abs(seconds);
        long seconds2=0;
        long minute=0;
        long hour=0;
        if(seconds>0){
            // 3725 seconds gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, printed as
            // "01:02:05"; hours above 99 print more than two digits.
            if(seconds>=60){
                minute = seconds/60;
                seconds = seconds%60;
            }
            if(minute>=60){
                hour = minute/60;
                minute = minute%60;
            }
            seconds2 = seconds;
        }else{
            seconds2= 0;
        }
        String time= (hour < 10 ? "0"+hour : ""+hour)+":"+ (minute<10 ? "0"+minute : ""+minute) +":"+(seconds2<10 ? "0"+(seconds2) : ""+(seconds2));
        return  time;
    }
    public static boolean isLT7Day(String time){
        long gap = getTimeGap(time);
        // Unparseable or null input gives -1 and a future time gives a negative gap, so both
        // return false.
        return gap > 0 && gap < 7 * oneDay;
    }
    public static boolean isOkDay(String time,int day){
        long gap = getTimeGap(time);
        return gap > 0 && gap < (day * oneDay);
    }
    public static  final  long oneDay = 1000 * 60 * 60 * 24;
    public static  final  long sevenDay = oneDay * 7 ;
    /**
     * Milliseconds from the parsed "yyyy-MM-dd HH:mm:ss" time to now, or -1 when time is null or
     * doesn't match that pattern.
     */
    public static long getTimeGap(String time){
        if(time == null)
            return -1;
        Date date ;
        try {
            date = DEFAULT_DATE_FORMAT.parse(time);
        } catch (ParseException e) {
            return -1;
        }
        Date now = new Date(System.currentTimeMillis());
        long gap = now.getTime() - date.getTime();
        return gap;
    }

    public static long getTimeGap2(){
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Adding a day and then keeping only the year, month and date gives the next local
        // midnight; the gap to it is always positive and at most one day.
        calendar.add(Calendar.DAY_OF_MONTH,1);
        Date nextDay = calendar.getTime();
        Date nextDay2 = new Date(nextDay.getYear(),nextDay.getMonth(),nextDay.getDate());
        long gap = nextDay2.getTime() - now.getTime();
        return gap;
    }

    public static String getTime(Date date){
        return DATE_FORMAT_DATE_YEAR_M.format(date);
    }

    public static String getNowTime(){
        return DEFAULT_DATE_FORMAT.format(new Date());
    }

    public static String getTime(Date time,DateFormat dateFormat){
        return dateFormat.format(time);
    }
    public static String getTime(long aLong,DateFormat dateFormat){
        return dateFormat.format(new Date(aLong));
    }
    public static int getInt(long time,int c){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Calendar.MONTH counts from 0, so one is added to make March 3.
        if(c == Calendar.MONTH)
            return  calendar.get(c) + 1;
        return  calendar.get(c);
    }

    public static void timeDown(int timeForever,int interval,final TimeDownEvent event){
        new CountDownTimer(timeForever,interval) {
            int i = 0;
            @Override
            public void onTick(long millisUntilFinished) {
                // The counter adds interval on each tick, so the event receives elapsed time
                // counted in ticks rather than millisUntilFinished, and -1 marks the finish.
                i += interval;
                event.timeDown(i);
            }
            @Override
            public void onFinish() {
                event.timeDown(-1);
            }
        }.start();
    }
    public static CountDownTimer timeDown2(int timeForever,int interval,final TimeDownEvent event){
        // Unlike timeDown, the timer is returned unstarted, so the caller must call start() and
        // can later cancel it.
        return new CountDownTimer(timeForever,interval) {
            int i = 0;
            @Override
            public void onTick(long millisUntilFinished) {
                i += interval;
                event.timeDown(i);
            }
            @Override
            public void onFinish() {
                event.timeDown(-1);
            }
        };
    }

    public static void timeDown(int timeForever, TimeDownEvent event) {
        timeDown(timeForever, 1000, event);
    }

    public static CountDownTimer timeDown2(int timeForever, TimeDownEvent event) {
        return timeDown2(timeForever, 1000, event);
    }

    public interface TimeDownEvent{
        void timeDown(int i);
    }

    /**
     * 比较两个日期相距天数
     */
    public static boolean dateCheck(String startData,String endDate){
        Date smdate=new Date();
        Date currentDate=new Date();
        // A string that fails to parse leaves its date at the current time, so the comparison is
        // then made against now.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        try {
            smdate=sdf.parse(startData);
            currentDate=sdf.parse(endDate);
        } catch (Exception e) {
            // 解析失败的日期保持为当前时间
        }
        //Calendar类是一个抽象类，可以通过设置类的对应属性得到一个Calendar对象
        Calendar cal=Calendar.getInstance();
        //设置Calendar对象中的时间为给定的Date对象中的时间
        cal.setTime(smdate);
        Calendar cal2=Calendar.getInstance();
        cal2.setTime(currentDate);
        int syear=cal.get(Calendar.YEAR);
        int smonth=cal.get(Calendar.MONTH);
        int sday=cal.get(Calendar.DAY_OF_MONTH);
        int year=cal2.get(Calendar.YEAR);
        int month=cal2.get(Calendar.MONTH);
        int day=cal2.get(Calendar.DAY_OF_MONTH);
        // Whole days between the two dates, with the order ignored; 30 days apart gives true and
        // 31 gives false.
        long between_days=(cal2.getTimeInMillis()-cal.getTimeInMillis())/(1000*3600*24);
        int daybetween=Math.abs((int)between_days);
        if (daybetween<=30){
            return true;
        }else{
            return false;
        }
    }

    public static String caseTime(String str) {
        Date date1 = null;
        Date date2 = null;
        if(str==null||str.isEmpty()){
            return "";
        }else {
            // Strings longer than 12 characters are parsed as a date-time and printed with hours
            // and minutes, and shorter ones as a date only; a parse failure returns "".
            if(str.length()>12){//如果是有时分秒
                try {
                    date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return "";
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy年MM月dd日 HH时mm分");
                return simpleDateFormat.format(date1);
            } else {
                try {
                    date2 = new SimpleDateFormat("yyyy-MM-dd")
                            .parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return "";
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy年MM月dd日");
                return simpleDateFormat.format(date2);
            }
        }
    }


}
