package com.daltelix.lockscreen.ios.notification;

/**
 * Purposely empty class for triggering
 */
public class DataBindingTriggerClass {
}
