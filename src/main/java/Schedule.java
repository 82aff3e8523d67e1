import java.util.BitSet;

/**
 * An outlet's weekly on-time, kept as one bit for each minute of the week from MONDAY 00:00.
 * Periods that overlap or touch therefore join.
 */
public class Schedule {

	private static final int DAY_MINUTES = 24 * 60;
	private static final int WEEK_MINUTES = 7 * DAY_MINUTES;
	private BitSet onMinutes = new BitSet(WEEK_MINUTES);

	/**
	 * Adds the period from the start (inclusive) to the stop (exclusive). A stop at or before the
	 * start wraps past SUNDAY into the next week. False, with nothing changed, for an hour outside
	 * 0-23, a minute outside 0-59, or a stop equal to the start.
	 */
	public boolean setOnPeriod(Day startDay, int startHour, int startMinute, Day stopDay, int stopHour, int stopMinute){
		if(!isValidTime(startHour, startMinute) || !isValidTime(stopHour, stopMinute))
			return false;
		int start = startDay.ordinal() * DAY_MINUTES + startHour * 60 + startMinute;
		int stop = stopDay.ordinal() * DAY_MINUTES + stopHour * 60 + stopMinute;
		if(start == stop)
			return false;
		if(start < stop){
			onMinutes.set(start, stop);
		}else{
			onMinutes.set(start, WEEK_MINUTES);
			onMinutes.set(0, stop);
		}
		return true;
	}

	public boolean resetOutlet(){
		onMinutes.clear();
		return true;
	}

	public boolean resetDay(Day day){
		onMinutes.clear(day.ordinal() * DAY_MINUTES, (day.ordinal() + 1) * DAY_MINUTES);
		return true;
	}

	/**
	 * One line for each day with on-time, in week order, such as "MONDAY 08:00-17:30, 20:00-22:00".
	 * A period that runs to midnight ends at 24:00. An empty schedule gives "".
	 */
	public String getOutletSchedule(){
		StringBuilder text = new StringBuilder();
		for(Day day : Day.values()){
			int dayStart = day.ordinal() * DAY_MINUTES;
			int dayEnd = dayStart + DAY_MINUTES;
			int start = onMinutes.nextSetBit(dayStart);
			if(start < 0 || start >= dayEnd)
				continue;
			if(text.length() > 0)
				text.append('\n');
			text.append(day);
			String separator = " ";
			while(start >= 0 && start < dayEnd){
				int stop = Math.min(onMinutes.nextClearBit(start), dayEnd);
				text.append(separator).append(formatTime(start - dayStart)).append('-').append(formatTime(stop - dayStart));
				separator = ", ";
				start = onMinutes.nextSetBit(stop);
			}
		}
		return text.toString();
	}

	private static boolean isValidTime(int hour, int minute){
		return hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59;
	}

	private static String formatTime(int minuteOfDay){
		return String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
	}
}
