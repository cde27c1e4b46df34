package com.quavetor.customer.fix.event

/**
 * Posted when the user picks another city; receivers read the city from BaseConstants.defaultCity.
 */
class ChangeCityEvent
