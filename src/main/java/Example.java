/**
 * A short run through Manager's jobs; the README says how to start it.
 */
public class Example {

	/**
	 * Every call goes to the one Manager that getInstance returns, so these changes act on the
	 * same outlets the rest of the program uses.
	 */
	public static void main(String[] args){
		Manager manager = Manager.getInstance();
		System.out.println("Outlets: " + manager.getOutletNumbers());
		manager.registerNewOutlet(11);
		System.out.println("After registering 11: " + manager.getOutletCount() + " outlets");
		manager.removeOutlet(11);
		System.out.println("After removing 11, it exists: " + manager.doesOutletExist(11));

		manager.turnOnOutlet(3);
		System.out.println("Outlet 3 on: " + manager.getOutletState(3));
		manager.turnOffOutlet(3);
		System.out.println("Outlet 3 on: " + manager.getOutletState(3));

		manager.setOutletSchedule(3, Day.MONDAY, 8, 0, Day.MONDAY, 17, 30);
		// This one period crosses midnight, so the text shows FRIDAY 22:00-24:00 and SATURDAY
		// 00:00-02:00 on separate lines. Resetting SATURDAY then leaves only the Friday line.
		manager.setOutletSchedule(3, Day.FRIDAY, 22, 0, Day.SATURDAY, 2, 0);
		System.out.println("Outlet 3 schedule:\n" + manager.getOutletSchedule(3));
		manager.resetOutletDaySchedule(3, Day.SATURDAY);
		System.out.println("After resetting SATURDAY:\n" + manager.getOutletSchedule(3));

		manager.turnOnSchedulingDependency(3);
		System.out.println("Scheduled outlets: " + manager.getScheduledOutlets());
		System.out.println("Outlet 42: " + manager.getOutletState(42) + ", " + manager.getOutletSchedule(42)
				+ ", " + manager.getOutletScheduling(42));

		// PiControllerTest expects this call to leave pin GPIO_23 at PWM 250.
		PiController.getInstance().setPWM(250);
	}
}
