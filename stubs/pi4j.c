/*
 * Stand-in for Pi4J's native library libpi4j.so, for machines without a Raspberry Pi's GPIO.
 * It has only the native methods that PiController's path calls, keeps exported pins in memory
 * and prints each PWM value written.
 * On a real Pi, pi4j.library.path is left out and Pi4J loads its own library.
 */
#include <jni.h>
#include <stdio.h>

#define PINS 64
static int exported[PINS];
static int pwmRange = 1024;

#define GPIO(name) JNICALL Java_com_pi4j_wiringpi_Gpio_##name
#define UTIL(name) JNICALL Java_com_pi4j_wiringpi_GpioUtil_##name

JNIEXPORT jint GPIO(wiringPiSetup)(JNIEnv *env, jclass cls){ return 0; }
JNIEXPORT void GPIO(pinMode)(JNIEnv *env, jclass cls, jint pin, jint mode){}
JNIEXPORT void GPIO(pwmSetMode)(JNIEnv *env, jclass cls, jint mode){}
JNIEXPORT void GPIO(pwmSetRange)(JNIEnv *env, jclass cls, jint range){ pwmRange = range; }
JNIEXPORT void GPIO(pwmSetClock)(JNIEnv *env, jclass cls, jint divisor){}

JNIEXPORT void GPIO(pwmWrite)(JNIEnv *env, jclass cls, jint pin, jint value){
	printf("stand-in GPIO: pin %d PWM %d of %d\n", pin, value, pwmRange);
	fflush(stdout);
}

JNIEXPORT jint UTIL(isPinSupported)(JNIEnv *env, jclass cls, jint pin){ return pin >= 0 && pin < PINS; }
JNIEXPORT jboolean UTIL(isExported)(JNIEnv *env, jclass cls, jint pin){ return exported[pin]; }
JNIEXPORT void UTIL(export)(JNIEnv *env, jclass cls, jint pin, jint direction){ exported[pin] = 1; }
