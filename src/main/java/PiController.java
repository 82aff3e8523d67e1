/*
 * Drives one PWM output on a Raspberry Pi through Pi4J, set up once when the singleton is created
 * at class load.
 */
import com.pi4j.io.gpio.GpioController;
import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinPwmOutput;
import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.util.CommandArgumentParser;
import com.pi4j.wiringpi.Gpio;

public class PiController {

	private static GpioPinPwmOutput pwm; 
	private static GpioController gpio;
	private static PiController controller = new PiController();
	
	
	void setPWM(int value){
		// With the range set to 1000, a value of 500 gives half duty.
		pwm.setPwm(value);
	}
	
	public static PiController getInstance(){
		return controller;
	}
	
	private PiController() {
		
		if(gpio == null)
			gpio = GpioFactory.getInstance();
		
		// With an empty argument array, the parser falls back to the GPIO_23 default.
		Pin pin = CommandArgumentParser.getPin(RaspiPin.class, RaspiPin.GPIO_23, new String[0]);
		pwm = gpio.provisionPwmOutputPin(pin);
		// mark-space PWM with a range of 1000 steps, starting switched off
		Gpio.pwmSetMode(Gpio.PWM_MODE_MS);
		Gpio.pwmSetRange(1000);
		Gpio.pwmSetClock(500);
		pwm.setPwm(0);
	}


	
}
