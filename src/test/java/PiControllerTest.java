/*
 * Checks that setPWM on the PiController instance leaves Pi4J's provisioned GPIO_23 pin at a PWM
 * value of 250.
 */
import static org.junit.Assert.assertEquals;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinPwmOutput;
import com.pi4j.io.gpio.RaspiPin;
import org.junit.Test;

public class PiControllerTest {

	@Test
	public void setsPwmOnGpio23(){
		PiController.getInstance().setPWM(250);
		GpioPinPwmOutput pin = (GpioPinPwmOutput) GpioFactory.getInstance().getProvisionedPin(RaspiPin.GPIO_23);
		assertEquals(250, pin.getPwm());
	}
}
