/*
 * Tests Manager's outlet list, switching, weekly schedules and scheduling flag through its public
 * calls only. All tests share one instance, so each registers its own outlet number through
 * withOutlet. Number 999 is never registered and checks the answers for unknown outlets: false,
 * INVALID and Invalid outlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Manager is a singleton, so each test works on outlet numbers of its own.
 */
public class ManagerTest {

	private final Manager manager = Manager.getInstance();

	/**
	 * Registering a number that already exists is expected to give a fresh outlet that is off and
	 * unscheduled. The manager is returned so that a call can chain onto it.
	 */
	private Manager withOutlet(int outletNumber){
		manager.registerNewOutlet(outletNumber);
		return manager;
	}

	@Test
	public void registersListsAndRemovesOutlets(){
		// The shared Manager should hold outlet 10 before any test registers it, and never outlet
		// 0.
		assertTrue(manager.doesOutletExist(10));
		assertFalse(manager.doesOutletExist(0));
		// The count is read here, not fixed, because other tests may already have added outlets to
		// the shared instance.
		int count = manager.getOutletCount();
		manager.registerNewOutlet(100);
		assertEquals(count + 1, manager.getOutletCount());
		assertTrue(manager.getOutletNumbers().contains(100));
		manager.removeOutlet(100);
		assertFalse(manager.doesOutletExist(100));
		assertEquals(count, manager.getOutletCount());
	}

	@Test
	public void switchesOutletOnAndOff(){
		withOutlet(101);
		assertFalse(manager.getOutletState(101));
		assertTrue(manager.turnOnOutlet(101));
		assertTrue(manager.getOutletState(101));
		assertTrue(manager.turnOffOutlet(101));
		assertFalse(manager.getOutletState(101));
	}

	@Test
	public void setsReadsAndResetsSchedule(){
		withOutlet(102);
		assertTrue(manager.setOutletSchedule(102, Day.MONDAY, 20, 0, Day.MONDAY, 22, 0));
		// This period is added after the 20:00 one, yet 08:00 prints first, since Schedule reads
		// its minute bits in week order.
		assertTrue(manager.setOutletSchedule(102, Day.MONDAY, 8, 0, Day.MONDAY, 17, 30));
		assertTrue(manager.setOutletSchedule(102, Day.WEDNESDAY, 6, 5, Day.WEDNESDAY, 7, 0));
		assertEquals("MONDAY 08:00-17:30, 20:00-22:00\nWEDNESDAY 06:05-07:00", manager.getOutletSchedule(102));
		assertTrue(manager.resetOutletSchedule(102));
		assertEquals("", manager.getOutletScheduling(102));
	}

	@Test
	public void resetsOneDayAndKeepsTheRest(){
		withOutlet(103).setOutletSchedule(103, Day.FRIDAY, 22, 0, Day.SATURDAY, 2, 0);
		// The single period crosses midnight, so it prints as two day lines, with the Friday part
		// ending at 24:00.
		assertEquals("FRIDAY 22:00-24:00\nSATURDAY 00:00-02:00", manager.getOutletSchedule(103));
		assertTrue(manager.resetOutletDaySchedule(103, Day.SATURDAY));
		assertEquals("FRIDAY 22:00-24:00", manager.getOutletSchedule(103));
	}

	@Test
	public void schedulingDependencySelectsScheduledOutlets(){
		withOutlet(104);
		assertFalse(manager.getScheduledOutlets().contains(104));
		assertTrue(manager.turnOnSchedulingDependency(104));
		assertTrue(manager.getOutletSchedulingDependency(104));
		assertTrue(manager.getScheduledOutlets().contains(104));
		assertTrue(manager.turnOffSchedulingDependency(104));
		assertFalse(manager.getScheduledOutlets().contains(104));
	}

	@Test
	public void registeringAnExistingNumberGivesAFreshOutlet(){
		withOutlet(105).turnOnOutlet(105);
		manager.setOutletSchedule(105, Day.MONDAY, 1, 0, Day.MONDAY, 2, 0);
		manager.registerNewOutlet(105);
		assertFalse(manager.getOutletState(105));
		assertEquals("", manager.getOutletSchedule(105));
	}

	@Test
	public void rejectsInvalidPeriodsWithoutChange(){
		withOutlet(106).setOutletSchedule(106, Day.TUESDAY, 9, 0, Day.TUESDAY, 10, 0);
		// Each call breaks one check: hour 24, hour -1, minute 60, minute -1, then a stop equal to
		// the start. The TUESDAY period must survive all five.
		assertFalse(manager.setOutletSchedule(106, Day.MONDAY, 24, 0, Day.MONDAY, 10, 0));
		assertFalse(manager.setOutletSchedule(106, Day.MONDAY, 8, 0, Day.MONDAY, -1, 0));
		assertFalse(manager.setOutletSchedule(106, Day.MONDAY, 8, 60, Day.MONDAY, 10, 0));
		assertFalse(manager.setOutletSchedule(106, Day.MONDAY, 8, 0, Day.MONDAY, 10, -1));
		assertFalse(manager.setOutletSchedule(106, Day.MONDAY, 8, 0, Day.MONDAY, 8, 0));
		assertEquals("TUESDAY 09:00-10:00", manager.getOutletSchedule(106));
	}

	@Test
	public void periodCrossesTheWeeksEnd(){
		assertTrue(withOutlet(107).setOutletSchedule(107, Day.SUNDAY, 22, 0, Day.MONDAY, 6, 0));
		// Sunday 22:00 lies after Monday 06:00 in week minutes, so the period wraps, and MONDAY
		// prints first because days follow enum order.
		assertEquals("MONDAY 00:00-06:00\nSUNDAY 22:00-24:00", manager.getOutletSchedule(107));
	}

	@Test
	public void overlappingAndTouchingPeriodsJoin(){
		withOutlet(108).setOutletSchedule(108, Day.THURSDAY, 8, 0, Day.THURSDAY, 10, 0);
		manager.setOutletSchedule(108, Day.THURSDAY, 9, 0, Day.THURSDAY, 12, 0);
		manager.setOutletSchedule(108, Day.THURSDAY, 12, 0, Day.THURSDAY, 13, 0);
		// 08-10 and 09-12 overlap, and 12:00 touches 12-13, so the bits run unbroken and print as
		// one range.
		assertEquals("THURSDAY 08:00-13:00", manager.getOutletSchedule(108));
	}

	@Test
	public void unknownOutletsAnswerFalseOrInvalid(){
		assertFalse(manager.getOutletState(999));
		assertFalse(manager.turnOnOutlet(999));
		assertFalse(manager.turnOffOutlet(999));
		assertFalse(manager.setOutletSchedule(999, Day.MONDAY, 8, 0, Day.MONDAY, 9, 0));
		assertFalse(manager.resetOutletSchedule(999));
		assertFalse(manager.resetOutletDaySchedule(999, Day.MONDAY));
		assertFalse(manager.turnOnSchedulingDependency(999));
		assertFalse(manager.turnOffSchedulingDependency(999));
		assertFalse(manager.getOutletSchedulingDependency(999));
		assertEquals("INVALID", manager.getOutletSchedule(999));
		assertEquals("Invalid outlet", manager.getOutletScheduling(999));
		assertFalse(manager.doesOutletExist(999));
	}
}
