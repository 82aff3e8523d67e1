/**
 * Models one outlet as its fixed number, an on flag, a schedule-dependency flag and its own
 * Schedule. Each public method forwards to a private helper that either flips a flag or delegates
 * to the Schedule and returns its result. Both flags start false, and nothing here links the on
 * flag to the schedule, so they change independently.
 */
public class Outlet {
	
	private final int outletNumber;
	private boolean isOutletOn;
	private boolean scheduleDependent;
	private Schedule schedule;
	
	public Outlet(int outletNumber){
		this.outletNumber = outletNumber;
		// Each outlet gets its own Schedule, which is replaced only when a new Outlet is built for
		// the same number.
		schedule = new Schedule();
	}
	
	
	public int getOutletNumber(){
		return outletNumber;
	}
	
	private void turnOnOutletPrivate(){
		isOutletOn = true;
	}
	
	private void turnOffOutletPrivate(){
		isOutletOn = false;
	}
	
	
	private void turnOnSchedulingPrivate(){
		scheduleDependent = true;
	}
	
	private void turnOffSchedulingPrivate(){
		scheduleDependent = false;
	}
	
	private boolean getSchedulingDependencyPrivate(){
		return scheduleDependent;
	}
	
	private boolean resetOutletScheduling(){
		return schedule.resetOutlet();
	}
	
	private boolean resetOutletForSpecificDay(Day day){
		return schedule.resetDay(day);
	}
	
	private String privateGetOutletScheduling(){
		return schedule.getOutletSchedule();
	}
	
	private boolean privateSetOutletSchedule(Day startDay, int startHour, int startMinute, Day stopDay, int stopHour, int stopMinute){
		return schedule.setOnPeriod(startDay, startHour, startMinute, stopDay, stopHour, stopMinute);
	}
	
	public void turnOnOutlet(){
		turnOnOutletPrivate();
	}
	
	/**
	 * Called by Manager.turnOffOutlet; it only clears the on flag and leaves schedule dependency
	 * as it was.
	 */
	public void turnOfOutlet(){
		turnOffOutletPrivate();
	}
	
	public boolean getScheduingDepndency(){
		return getSchedulingDependencyPrivate();
	}
	
	public void turnOnScheduling(){
		turnOnSchedulingPrivate();
	}
	
	public void turnOffScheduling(){
		turnOffSchedulingPrivate();
	}
	
	public boolean isOutletOn(){
		return isOutletOn;
	}
	
	public String getOutletSheduling(){
		return privateGetOutletScheduling();
	}

	public boolean resetOutlet(){
		return resetOutletScheduling();
	}
	
	public boolean resetDayOutlet(Day day){
		return resetOutletForSpecificDay(day);
	}
	
	
	public boolean setOutletSchedule(Day startDay, int startHour, int startMinute, Day stopDay, int stopHour, int stopMinute){
		return privateSetOutletSchedule(startDay, startHour, startMinute, stopDay, stopHour, stopMinute);
	}
}
