/*
 * Keeps one shared registry that maps outlet numbers to Outlet objects, filled with outlets 1 to
 * 10 when the class loads. Callers reach it through getInstance and address outlets only by
 * number. Each operation first checks that the number exists and then forwards to that Outlet, so
 * an unknown number yields false or a sentinel string rather than an exception.
 */
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class Manager {

	/**
	 * Built eagerly when the class loads, so the ten default outlets already exist before the
	 * first getInstance call.
	 */
	private static Manager manager = new Manager();
	private HashMap<Integer, Outlet> outlets;
	
	
	private Manager(){
		outlets = new HashMap<Integer, Outlet>();
		// Runs for i from 0 to 9, giving outlet numbers 1 through 10; there is no outlet 0 unless
		// one is registered.
		for(int i = 0; i < 10; i++){
			Outlet outlet = new Outlet(i + 1);
			outlets.put(outlet.getOutletNumber(), outlet);
		}
	}
	
	/**
	 * Registering an existing number replaces that outlet with a fresh one, which loses its on
	 * state and schedule.
	 */
	public void registerNewOutlet(int outletNumber){
		Outlet outlet = new Outlet(outletNumber);
		outlets.put(outletNumber, outlet);
	}
	
	public void removeOutlet(int outletNumber){
		outlets.remove(outletNumber);
	}
	
	public static Manager getInstance(){
		return manager;
	}
	
	public  int getOutletCount(){
		return outlets.size();
	}
	
	public boolean doesOutletExist(int outletNumber){
		return outlets.containsKey(outletNumber);
	}
	
	public boolean getOutletState(int outletNumber){
		// An unknown outlet reports false, the same as an existing outlet that is off.
		if(outlets.containsKey(outletNumber))
			return outlets.get(outletNumber).isOutletOn();
		else
			return false;
	}
	
	public Set getOutletNumbers(){
		// Returns the map's live key view, so it reflects later registrations and removals.
		return outlets.keySet();
	}
	
	public Set getScheduledOutlets(){
		Set<Integer> values = new HashSet<Integer>();
		
		// Builds a fresh set on each call, holding only the outlets whose scheduling dependency
		// flag is on.
		for(int outlet : outlets.keySet()){
			if(outlets.get(outlet).getScheduingDepndency()){
				values.add(outlet);
			}
		}
		
		return values;
	}

	public String getOutletSchedule(int outletNumber){
		if(doesOutletExist(outletNumber)){
			// Unknown numbers give "INVALID" here but "Invalid outlet" from getOutletScheduling,
			// so a caller comparing the sentinel must match the method it used.
			return outlets.get(outletNumber).getOutletSheduling();
		}else
			return "INVALID";
	}
	
	public boolean turnOnOutlet(int outletNumber){
		if(doesOutletExist(outletNumber)){
			outlets.get(outletNumber).turnOnOutlet();
			return true;
		}
		else
			return false;
	}
	
	public boolean turnOffOutlet(int outletNumber){
		if(doesOutletExist(outletNumber)){
			outlets.get(outletNumber).turnOfOutlet();
			return true;
		}
		else
			return false;
	}
	
	public boolean resetOutletSchedule(int outletNumber){
		if(doesOutletExist(outletNumber)){
			outlets.get(outletNumber).resetOutlet();
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Clears only that day's on-time; the rest of the week stays.
	 */
	public boolean resetOutletDaySchedule(int outletNumber, Day day){
		if(doesOutletExist(outletNumber))
			return outlets.get(outletNumber).resetDayOutlet(day);
		else
			return false;
	}
	
	public String getOutletScheduling(int outletNumber){
		if(doesOutletExist(outletNumber))
			return outlets.get(outletNumber).getOutletSheduling();
		else
			return "Invalid outlet";
	}
	
	
	public boolean setOutletSchedule(int outletNumber, Day startDay, int startHour, int startMinute,
			Day stopDay, int stopHour, int stopMinute){
		if(doesOutletExist(outletNumber)){
			// Passes back the outlet's own result, so false means either that there is no such
			// outlet or that the schedule rejected the period.
			return outlets.get(outletNumber).setOutletSchedule(startDay, startHour, startMinute, stopDay, stopHour, stopMinute);
		}else{
			return false;
		}
	}

	public boolean getOutletSchedulingDependency(int outletNumber){
		if(doesOutletExist(outletNumber)){
			return outlets.get(outletNumber).getScheduingDepndency();
		}else
			return false;
	}
	
	public boolean turnOnSchedulingDependency(int outletNumber){
		if(doesOutletExist(outletNumber)){
			outlets.get(outletNumber).turnOnScheduling();
			return true;
		}
		else
			return false;
	}
	
	
	public boolean turnOffSchedulingDependency(int outletNumber){
		if(doesOutletExist(outletNumber)){
			outlets.get(outletNumber).turnOffScheduling();
			return true;
		}
		else
			return false;
	}

}
