/*
 * An empty public class with no fields, methods or constructors.
 */
package com.dratalin.huntingplus;

public class DataBindingTriggerClass {

}
